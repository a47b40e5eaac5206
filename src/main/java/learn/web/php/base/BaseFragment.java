package learn.web.php.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import learn.web.php.activity.NavDrawerActivity;

/**
 * Base for lesson fragments. It routes title changes to the host activity.
 */
public class BaseFragment extends Fragment {

   NavDrawerActivity activityCallback;

   @Override
   public void a(Bundle savedInstanceState) {
      super.a(savedInstanceState);
      // The cast fails unless the returned object implements NavDrawerActivity.
      activityCallback = (NavDrawerActivity) k();
   }

   public void setTitle(String title) {
      // activityCallback is null until a(Bundle) has run, so an earlier call throws.
      activityCallback.setTitle(title);
   }

   @Override
   public void d() {
      super.d();
   }
}
