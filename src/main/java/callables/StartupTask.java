package callables;

import com.sydenex.frasesmotivacion.SplashActivity;

import java.util.concurrent.Callable;

import config.ConfigManager;

/** The splash's background work: loads the app settings before the consent request. */
public final class StartupTask implements Callable<Object> {
    public final int kind;
    public final SplashActivity activity;

    public StartupTask(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object call() {
        ConfigManager.initialize(activity.getApplicationContext(), false);
        return ConfigManager.current;
    }
}
