package learn.web.php.activity;

/**
 * Callbacks that mark a drawer item as checked and set a new title.
 */
public interface NavDrawerActivity {
    void setCheckedNavigationItem(int itemId);

    void setTitle(String title);
}
