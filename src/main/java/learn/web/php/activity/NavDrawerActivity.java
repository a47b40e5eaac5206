package learn.web.php.activity;

/**
 * Callbacks for a drawer position change and a new title.
 */
public interface NavDrawerActivity {
    void onPositionChanged(int i);

    void onTitleChanged(String str);
}
