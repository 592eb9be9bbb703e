package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** AndroidX Fragment under its minified name: hands each lifecycle call to the short-named hook. */
public class s extends Fragment {
    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void G(View view) {
    }

    public void C() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        G(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        C();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final Context m() {
        return requireContext();
    }

    public final Context L() {
        return requireContext();
    }

    public final FragmentActivity K() {
        return requireActivity();
    }
}
