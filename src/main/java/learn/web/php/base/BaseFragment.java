package learn.web.php.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import learn.web.php.activity.ActivityTutorialView;
import learn.web.php.activity.NavDrawerActivity;
import learn.web.php.content.ActivityUtils;

/**
 * Base for lesson fragments. It routes title changes to the host activity.
 */
public class BaseFragment extends Fragment {

   NavDrawerActivity activityCallback;

   // A lesson's title string, and its arrays of topic titles and of page paths under assets/
   private final int titleId;
   private final int topicsId;
   private final int pagesId;

   public BaseFragment(int titleId, int topicsId, int pagesId) {
      this.titleId = titleId;
      this.topicsId = topicsId;
      this.pagesId = pagesId;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The cast fails unless the returned object implements NavDrawerActivity.
      activityCallback = (NavDrawerActivity) getActivity();
   }

   /**
    * Lists the lesson's topics; a tapped topic opens its page in ActivityTutorialView. The list is
    * opaque, since lessons are added over each other.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      setTitle(getString(titleId));
      final String[] topics = getResources().getStringArray(topicsId);
      final String[] pages = getResources().getStringArray(pagesId);
      ListView listView = new ListView(getActivity());
      listView.setBackgroundColor(Color.WHITE);
      listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, topics));
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), ActivityTutorialView.class);
            intent.putExtra("listValue", pages[position]);
            intent.putExtra("itemName", topics[position]);
            startActivity(intent);
            ActivityUtils.openActivityTransition(getActivity());
         }
      });
      return listView;
   }

   public void setTitle(String title) {
      // activityCallback is null until onCreate(Bundle) has run, so an earlier call throws.
      activityCallback.setTitle(title);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }
}
