/*
 * Runs the main screen: a ViewPager with home, category and favorite pages, a navigation drawer, a
 * banner ad and a confirm-exit overlay that can show a native ad. onCreate initializes the ads
 * once per process through flags kept in the shared AdsManager object, then builds the pager
 * adapter from paired fragment and title lists and binds the TabLayout to it. onBackPressed shows
 * the overlay and takes a native ad from AdsManager's queue, asking for a new one to refill it. It
 * binds that ad into an inflated layout, or keeps the banner if the queue was empty. Drawer
 * choices either move the pager or hand off to AppUtils.
 */
package com.sydenex.frasesmotivacion.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import b5.g0_2

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.kn
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

import com.sydenex.frasesmotivacion.R

import app.ui.listeners.MainTabListener

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.nativead.NativeAd

import adapters.ViewPagerAdapter

import ads.AdsManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import app.ui.fragments.CategoryFragment
import app.ui.fragments.FavoriteFragment
import app.ui.fragments.HomeFragment

import utils.AppUtils

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var viewPager: ViewPager
    /**
     * Holds the ad taken from the queue on the most recent back press. It is replaced on every
     * press and is null when the queue was empty.
     */
    var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Ads are initialized only once per process
        if (!AdsManager.isInitialized) {
            // The flag is set before initialize runs, so any later onCreate in the same process
            // skips this block, because AdsManager's state outlives the activity.
            AdsManager.isInitialized = true
            if (AdsManager.overrideEnabled) {
                // overrideValue is assigned only when overrideEnabled is already true.
                AdsManager.overrideValue = 8
            }
            AdsManager.initialize(this, applicationContext)
        }
        // The banner is built in code and placed inside the adView RelativeLayout. onBackPressed
        // hides or shows that same container.
        val adContainer = findViewById<RelativeLayout>(R.id.adView)
        val bannerAd = AdView(this)
        adContainer.addView(bannerAd)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        viewPager = findViewById(R.id.viewPager)
        AdsManager.loadBanner(this, bannerAd)

        toolbar.title = getString(R.string.tabbar_home)
        setSupportActionBar(toolbar)
        // The toggle links the toolbar's drawer icon to the DrawerLayout. syncState makes the icon
        // match whether the drawer is open right now.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close,
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)

        // Fragments and titles are added in matching order, so index i in both lists forms page i.
        // HOME_POS, CATEGORY_POS and FAV_POS rely on this order.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.fragments.add(HomeFragment())
        adapter.titles.add(getString(R.string.tabbar_home))
        adapter.fragments.add(CategoryFragment())
        adapter.titles.add(getString(R.string.tabbar_category))
        adapter.fragments.add(FavoriteFragment())
        adapter.titles.add(getString(R.string.tabbar_fav))
        viewPager.adapter = adapter
        // setupWithViewPager makes one tab per adapter page, using the page title. The getTabAt !!
        // calls below rely on those three pages existing.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.getTabAt(HOME_POS)!!.setIcon(R.drawable.ic_home_24)
        tabLayout.getTabAt(CATEGORY_POS)!!.setIcon(R.drawable.ic_category)
        tabLayout.getTabAt(FAV_POS)!!.setIcon(R.drawable.ic_fav_24)
        tabLayout.getTabAt(HOME_POS)!!.tag = getString(R.string.tabbar_home)
        tabLayout.getTabAt(CATEGORY_POS)!!.tag = getString(R.string.tabbar_category)
        tabLayout.getTabAt(FAV_POS)!!.tag = getString(R.string.tabbar_fav)

        // The listener is added after setupWithViewPager, so it sees the tabs that call created.
        val tabListener = MainTabListener(this, viewPager)
        tabLayout.addOnTabSelectedListener(tabListener)

        val iconColor = ContextCompat.getColor(this, R.color.tabIconColor)
        val iconColorHomeTab = ContextCompat.getColor(this, R.color.white)
        // Tab 0 is tinted with tabIconColor. The loop tints each later tab white and clears its
        // text, so it shows only its icon; with three tabs the loop covers tabs 1 and 2.
        tabLayout.getTabAt(0)!!.icon!!.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        for (i in 1 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)!!.icon!!.setColorFilter(iconColorHomeTab, PorterDuff.Mode.SRC_IN)
            tabLayout.getTabAt(i)!!.text = ""
        }

        // The fragment_id extra picks the starting page. The default of 0 is used only when the
        // extra has no int value.
        if (intent.hasExtra("fragment_id")) {
            viewPager.arrowScroll(View.FOCUS_RIGHT)
            viewPager.currentItem = intent.getIntExtra("fragment_id", 0)
        }
    }

    /**
     * Each back press only shows the overlay; the activity ends only when btnExit is tapped. The
     * click listeners are set again on every press.
     */
    override fun onBackPressed() {
        val adView = findViewById<RelativeLayout>(R.id.adView)
        val confirmExitLayout = findViewById<RelativeLayout>(R.id.confirmExitLayout)
        confirmExitLayout.visibility = View.VISIBLE
        findViewById<Button>(R.id.btnExit).setOnClickListener { finish() }
        // Cancel shows the banner container again, because it may have been hidden while a native
        // ad was shown.
        findViewById<Button>(R.id.btnCancelExit).setOnClickListener {
            confirmExitLayout.visibility = View.INVISIBLE
            adView.visibility = View.VISIBLE
        }
        if (AdsManager.nativeAdsEnabled) {
            // poll removes the head of the queue, or gives null if the queue is empty. A new load
            // is then requested to refill the queue, using one AdRequest that is built once and
            // reused.
            val polledAd = AdsManager.nativeAdQueue.poll()
            if (AdsManager.adRequest == null) AdsManager.adRequest = AdRequest.Builder().build()
            val request = AdsManager.adRequest
            if (request != null) AdsManager.nativeAdLoader!!.loadAd(request)
            nativeAd = polledAd
            // The layout is inflated on every press, even when no ad is available.
            val nativeAdView: NativeAdView =
                layoutInflater.inflate(R.layout.exit_native_ad, null) as NativeAdView
            val adFrame = findViewById<FrameLayout>(R.id.frame_exit_native_ad)
            var showNativeAd = true
            val admob = nativeAd
            if (admob == null) {
                showNativeAd = false
            } else {
                // Linking each child view lets NativeAdView know which view shows which part of
                // the ad.
                nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
                nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
                nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
                nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
                nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
                // Field a of the cast object supplies the values read below.
                val adImpl = admob as kn
                val adSource = adImpl.a
                (nativeAdView.headlineView as TextView).text = readAdField { adSource.q() }
                // Each optional field follows one pattern: a null result, from a missing value or
                // a failed read, hides the view with INVISIBLE so its space stays, and any other
                // value shows it. The icon uses GONE instead.
                if (readAdField { adSource.k() } == null) {
                    nativeAdView.bodyView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.bodyView as TextView).text = readAdField { adSource.k() }
                }
                if (readAdField { adSource.w() } == null) {
                    nativeAdView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as Button).text = readAdField { adSource.w() }
                }
                val icon = adImpl.c
                if (icon == null) {
                    nativeAdView.iconView?.visibility = View.GONE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(
                        icon.b
                    )
                    nativeAdView.iconView?.visibility = View.VISIBLE
                }
                if (readAdField { adSource.P() } == null) {
                    nativeAdView.priceView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.priceView?.visibility = View.VISIBLE
                    (nativeAdView.priceView as TextView).text = readAdField { adSource.P() }
                }
                if (readAdField { adSource.H() } == null) {
                    nativeAdView.storeView?.visibility = View.INVISIBLE
                } else {
                    nativeAdView.storeView?.visibility = View.VISIBLE
                    (nativeAdView.storeView as TextView).text = readAdField { adSource.H() }
                }
                // A rating of -1.0 means the ad has no star rating
                if (readAdField { adSource.d().takeIf { it != -1.0 } } == null) {
                    nativeAdView.starRatingView?.visibility = View.INVISIBLE
                } else {
                    (nativeAdView.starRatingView as RatingBar).rating =
                        readAdField { adSource.d().takeIf { it != -1.0 } }!!.toFloat()
                    nativeAdView.starRatingView?.visibility = View.VISIBLE
                }
                if (readAdField { adSource.m() } == null) {
                    nativeAdView.advertiserView?.visibility = View.INVISIBLE
                } else {
                    (nativeAdView.advertiserView as TextView).text = readAdField { adSource.m() }
                    nativeAdView.advertiserView?.visibility = View.VISIBLE
                }
                // setNativeAd is called after every child view has been linked and filled.
                nativeAdView.setNativeAd(admob)
            }
            // When shown, the native ad takes the banner's place; otherwise the frame is hidden
            // and the banner stays visible.
            if (showNativeAd) {
                adFrame.removeAllViews()
                adFrame.addView(nativeAdView)
                adFrame.visibility = View.VISIBLE
                adView.visibility = View.GONE
            } else {
                adFrame.visibility = View.INVISIBLE
                adView.visibility = View.VISIBLE
            }
        }
    }

    // Reads a value of the native ad, logging a failed remote call and yielding null
    private inline fun <T> readAdField(read: () -> T?): T? =
        try {
            // Only RemoteException is caught, and any other exception passes to the caller. Call
            // sites read most fields twice, once to test for null and once to set the text.
            read()
        } catch (e: RemoteException) {
            g0_2.h("", e)
            null
        }

    /**
     * Always returns true, and the drawer closes after every item, including ids that match no
     * branch.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                // arrowScroll moves focus first, and the currentItem assignment then decides which
                // page is shown.
                viewPager.arrowScroll(View.FOCUS_LEFT)
                viewPager.currentItem = HOME_POS
            }
            R.id.nav_share -> AppUtils.shareApp(this)
            R.id.rate_app -> AppUtils.rateApp(this)
            R.id.more_apps -> AppUtils.moreApps(this)
            R.id.about_us -> startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.nav_favorite -> {
                viewPager.arrowScroll(View.FOCUS_RIGHT)
                viewPager.currentItem = 4
            }
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        return true
    }

    companion object {
        /**
         * These positions must follow the order in which onCreate adds fragments to the adapter.
         */
        private const val HOME_POS = 0
        private const val CATEGORY_POS = 1
        private const val FAV_POS = 2
    }
}
