/*
 * Posted with a delay by the splash screen; when run it opens the main activity.
 */
package learn.web.php.activity;

class SplashRunnable implements Runnable {

    final SplashScreen screen;

    SplashRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.openMainActivity();
    }
}
