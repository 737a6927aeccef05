/*
 * Shows image paths loaded in the background as a three-column grid, adding them one page at a
 * time as the list is scrolled to its end, and marks the chosen image. ImageLoadTask empties items
 * and pageIndex, fetches the paths off the main thread, replaces imagePaths with them and appends
 * the first page. The scroll listener advances pageIndex and calls appendPage, so items only grows
 * until the next load. A click posts a TemplateSelectedAction of type 3 with the image path on the
 * EventBus, and accept marks the item whose path matches any action the bus delivers. The fragment
 * joins the bus in bindViews and leaves it in onDestroyView.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;

import app.callback.Callback;
import app.callback.EventBus;
import app.ui.adapter.TemplateGroupItem;
import app.ui.adapter.TemplateItem;
import app.ui.screen.BaseFragment;
import app.ui.template.ColorPalette;
import app.ui.template.TemplateLoadRunnable;
import app.ui.template.TemplateRefreshListener;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageResourceTemplateFragment extends BaseFragment
    implements FlexibleAdapter.OnItemClickListener, Callback {

  @BindView(R.id.rcv_image) public RecyclerView rcvImage;
  @BindView(R.id.refresh) public SwipeRefreshLayout refresh;
  public Unbinder unbinder;
  public FlexibleAdapter adapter;
  /**
   * The adapter is built on this same list, and each updateDataSet call passes it back whole.
   */
  public List<TemplateItem> items = new ArrayList<>();
  public List<String> imagePaths = new ArrayList<>();
  /**
   * Zero-based index of the last page appended; it rises on every scroll to the end, even past the
   * last page.
   */
  public int pageIndex = 0;
  public int pageSize = 20;

  // Adds the current page of image paths to the list; the last page holds what is left.
  public static void appendPage(ImageResourceTemplateFragment fragment) {
    // Worked example: with pageSize 20 and pageIndex 1, paths 20 to 39 are added, or 20 to the
    // last one when there are fewer than 40.
    if (fragment.pageSize * fragment.pageIndex < fragment.imagePaths.size()) {
      // With 45 paths, pages 0, 1 and 2 add 20, 20 and 5 items; at pageIndex 3 the guard fails (60
      // >= 45) and nothing changes.
      for (int i = fragment.pageIndex * fragment.pageSize;
          i < Math.min((fragment.pageIndex + 1) * fragment.pageSize, fragment.imagePaths.size());
          i++) {
        // The id is the path's index, so ids stay distinct within one load and onItemClick can
        // match on them.
        TemplateItem item = new TemplateItem(String.valueOf(i));
        item.setImagePath(fragment.imagePaths.get(i));
        fragment.items.add(item);
      }
      fragment.adapter.updateDataSet(fragment.items);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.frm_image_template;
  }

  @Override public void bindViews() {
    super.bindViews();
    EventBus.getInstance().addListener(this);
    adapter = new FlexibleAdapter(items, this);
    rcvImage.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
    rcvImage.setAdapter(adapter);
    refresh.setColorSchemeColors(getResources().getColor(R.color.colorApp));
    rcvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false only at the bottom, and the idle check makes one fling
        // add one page when it stops.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
          Log.d("-----", "end");
          pageIndex++;
          appendPage(ImageResourceTemplateFragment.this);
        }
      }
    });
    refresh.setOnRefreshListener(new TemplateRefreshListener(this));
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBus.getInstance().removeListener(this);
  }

  @Override public boolean onItemClick(View view, int position) {
    TemplateGroupItem item = (TemplateGroupItem) adapter.getItem(position);
    TemplateSelectedAction action = new TemplateSelectedAction();
    // 3 marks the action as coming from this path list; ImageTemplateFragment sets 1 for its
    // resource images.
    action.setTypeRes(3);
    if (item instanceof TemplateItem) {
      String designPath = ((TemplateItem) item).getImagePath();
      action.setImagePath(designPath);
      EventBus.getInstance().post(action);
    }

    // Matching on the index-based id leaves at most one item selected.
    for (TemplateItem templateItem : this.items) {
      if (item.getTemplateId().equals(templateItem.getTemplateId())) {
        templateItem.setSelected(true);
      } else {
        templateItem.setSelected(false);
      }
    }
    adapter.updateDataSet(this.items);
    return false;
  }

  @Override public void accept(Object o) {
    // The cast expects every event on the bus to be a TemplateSelectedAction; an action with no
    // image path clears every selection here.
    TemplateSelectedAction action = (TemplateSelectedAction) o;
    for (TemplateGroupItem item : items) {
      if (item instanceof TemplateItem) {
        if (action.getImagePath() != null && action.getImagePath().equals(((TemplateItem) item).getImagePath())) {
          ((TemplateItem) item).setSelected(true);
        } else {
          ((TemplateItem) item).setSelected(false);
        }
      }
    }
    adapter.updateDataSet(this.items);
  }

  @Override public void onStart() {
    super.onStart();
    // getView() is only non-null once the view exists, which onStart follows.
    getView().postDelayed(new TemplateLoadRunnable(this), 200);
  }

  /**
   * Inner class, so it reads and resets the fragment's fields: onPreExecute and onPostExecute run
   * on the main thread, doInBackground on a worker.
   */
  public class ImageLoadTask extends AsyncTask<Void, Void, List<String>> {
    @Override public void onPreExecute() {
      super.onPreExecute();
      // Each load, on start or on a pull to refresh, lists the paths again from the first page,
      // so a return to the screen does not add the current page a second time.
      items.clear();
      pageIndex = 0;
      refresh.setRefreshing(true);
    }

    @Override public List<String> doInBackground(Void... voids) {
      return ColorPalette.loadImagePaths(getActivity());
    }

    @Override public void onPostExecute(List<String> imagePaths) {
      super.onPostExecute(imagePaths);
      // The view was unbound while the paths loaded; the next start loads them again.
      if (refresh == null) {
        return;
      }
      refresh.setRefreshing(false);
      // Clearing first replaces the old paths, so a refresh does not list them twice.
      ImageResourceTemplateFragment.this.imagePaths.clear();
      ImageResourceTemplateFragment.this.imagePaths.addAll(imagePaths);
      appendPage(ImageResourceTemplateFragment.this);
    }
  }
}
