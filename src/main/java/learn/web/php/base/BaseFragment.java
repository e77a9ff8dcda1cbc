package learn.web.php.base;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import learn.web.php.activity.DrawerHost;

/**
 * Hosts must implement DrawerHost, because the cast in c throws ClassCastException otherwise.
 */
public class BaseFragment extends Fragment {
    DrawerHost host;

    @Override
    public void O() {
        super.O();
    }

    /**
     * Fails with a null host if called before c has run.
     */
    public void setTitle(String title) {
        this.host.setTitle(title);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        this.host = (DrawerHost) this.d();
    }
}
