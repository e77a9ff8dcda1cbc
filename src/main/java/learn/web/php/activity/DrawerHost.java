package learn.web.php.activity;

/**
 * Implemented by a screen that hosts the drawer, to receive the checked item's id and a title.
 */
public interface DrawerHost {
    void setCheckedItem(int id);

    void setTitle(String title);
}
