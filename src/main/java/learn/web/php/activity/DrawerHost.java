package learn.web.php.activity;

/**
 * Implemented by a screen that hosts the drawer, to receive the selected position and a title.
 */
public interface DrawerHost {
    void setCheckedItem(int position);

    void setTitle(String title);
}
