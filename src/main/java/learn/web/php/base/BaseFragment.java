package learn.web.php.base;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import learn.web.php.activity.DrawerHost;

/**
 * Hosts must implement DrawerHost, because the cast in onActivityCreated throws ClassCastException otherwise.
 */
public class BaseFragment extends Fragment {
    DrawerHost host;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fails with a null host if called before onActivityCreated has run.
     */
    public void setTitle(String title) {
        this.host.setTitle(title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.host = (DrawerHost) this.getActivity();
    }
}
