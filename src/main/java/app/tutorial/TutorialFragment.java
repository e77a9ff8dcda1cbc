package app.tutorial;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.util.ActivityUtils;

import learn.web.php.activity.ActivityTutorialView;
import learn.web.php.base.BaseFragment;

/**
 * A tutorial's chapter list. A tap opens the reader at that chapter; each tutorial only names its
 * title string and its two arrays (chapter titles and asset file names).
 */
public class TutorialFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    final int titleId;
    final int chaptersId;
    final int pagesId;

    TutorialFragment(int titleId, int chaptersId, int pagesId) {
        this.titleId = titleId;
        this.chaptersId = chaptersId;
        this.pagesId = pagesId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        // Fragments are added over each other in one container, so the list must hide the one below.
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(chaptersId)));
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(titleId));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ActivityTutorialView.class);
        intent.putExtra("itemPosition", position);
        intent.putExtra("itemListName", getResources().getStringArray(pagesId));
        intent.putExtra("itemListPath", getResources().getStringArray(chaptersId));
        startActivity(intent);
        ActivityUtils.slideInRight(getActivity());
    }
}
