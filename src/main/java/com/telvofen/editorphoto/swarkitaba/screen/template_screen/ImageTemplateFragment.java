/*
 * Shows the built-in template images from resource ids as expandable sections, one per title in
 * title_template, each header filling a grid row with its images three to a row below it.
 * onCreateView rebuilds the sections and hands them to the adapter made in bindViews. A click on
 * an image posts a TemplateSelectedAction of type 1 with its resource id on the EventBus and marks
 * only that image selected; a header click does neither. accept marks the image whose resource id
 * matches any action the bus delivers, so both this list and the path list reflect the same
 * choice.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.ImageTemplateHeaderItem;
import com.telvofen.editorphoto.swarkitaba.adapter.ImageTemplateItem;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;

import app.callback.Callback;
import app.callback.EventBus;
import app.ui.adapter.TemplateGroupItem;
import app.ui.recycler.GridSpacingDecoration;
import app.ui.screen.BaseFragment;
import app.ui.template.ColorPalette;
import com.app.common.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ImageTemplateFragment extends BaseFragment
    implements FlexibleAdapter.OnItemClickListener, Callback {

  @BindView(R.id.rcv_image) public RecyclerView rcvImage;
  public Unbinder unbinder;
  public FlexibleAdapter adapter;
  /**
   * Each header owns its children, so the selection loops reach every image through this list.
   */
  public List<ImageTemplateHeaderItem> headerItems = new ArrayList<>();

  @Override public int getLayoutId() {
    return R.layout.frm_image_template;
  }

  @Override public void bindViews() {
    adapter = new FlexibleAdapter(headerItems, this);
    // Adapter start-up settings
    adapter.setDisplayHeadersAtStartUp(true);
    adapter.setAutoScrollOnExpand(true);
    rcvImage.setHasFixedSize(true);
    final SmoothScrollGridLayoutManager layoutManager =
        new SmoothScrollGridLayoutManager(getContext(), 3);
    // Headers take the full row, items one cell each.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        TemplateGroupItem item = (TemplateGroupItem) adapter.getItem(position);
        if (item instanceof ImageTemplateHeaderItem) {
          return layoutManager.getSpanCount();
        } else if (item instanceof ImageTemplateItem) {
          return 1;
        } else {
          return 1;
        }
      }
    });
    rcvImage.setLayoutManager(layoutManager);
    // 1 dp converted to pixels, so the gap keeps the same physical size on any screen density.
    final int spacing = DisplayUtils.dpToPx(1.0F, getResources());
    rcvImage.addItemDecoration(new GridSpacingDecoration(spacing, 0, spacing, 0));
    rcvImage.setAdapter(adapter);
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    EventBus.getInstance().addListener(this);
    String[] titles = getResources().getStringArray(R.array.title_template);
    // A view made again for the same fragment lists each section once, not appended again.
    headerItems.clear();
    int[][] resId = new int[][] {
        ColorPalette.imageResIds1, ColorPalette.imageResIds2, ColorPalette.imageResIds3,
        ColorPalette.imageResIds4, ColorPalette.imageResIds5
    };
    // title_template must not hold more entries than the five id arrays, or resId[i] goes out of
    // bounds.
    for (int i = 0; i < titles.length; i++) {
      int[] ids = resId[i];
      ImageTemplateHeaderItem header = new ImageTemplateHeaderItem("Header" + i);
      header.setTitle(titles[i]);
      // Only the first section opens at start; the rest show as headers until tapped.
      header.setExpanded(i == 0);
      for (int j = 0; j < ids.length; j++) {
        ImageTemplateItem item = new ImageTemplateItem(titles[i] + j);
        item.setImageResId(ids[j]);
        header.addChild(item);
      }
      headerItems.add(header);
    }
    // Needs adapter already set by bindViews, which this method does not call itself.
    adapter.updateDataSet(headerItems);
    return view;
  }

  /**
   * The position counts every visible row, headers included.
   */
  @Override public boolean onItemClick(View view, int childItemPosition) {
    TemplateSelectedAction action = new TemplateSelectedAction();
    action.setTypeRes(1);
    TemplateGroupItem item = (TemplateGroupItem) adapter.getItem(childItemPosition);
    if (item instanceof ImageTemplateHeaderItem) {
      return false;
    } else if (item instanceof ImageTemplateItem) {
      int resId = ((ImageTemplateItem) item).getImageResId();
      action.setImageResId(resId);
      EventBus.getInstance().post(action);
    }
    // Children of closed sections are visited too, so picking an image clears a selection in any
    // other section.
    for (TemplateGroupItem header : headerItems) {
      if (header instanceof ImageTemplateHeaderItem) {
        for (TemplateGroupItem child : ((ImageTemplateHeaderItem) header).children) {
          if (item.getTemplateId().equals(child.getTemplateId())) {
            ((ImageTemplateItem) child).setSelected(true);
          } else {
            ((ImageTemplateItem) child).setSelected(false);
          }
        }
      }
    }
    adapter.updateDataSet(headerItems);
    return false;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBus.getInstance().removeListener(this);
  }

  @Override public void accept(Object value) {
    TemplateSelectedAction action = (TemplateSelectedAction) value;
    for (TemplateGroupItem header : headerItems) {
      if (header instanceof ImageTemplateHeaderItem) {
        for (TemplateGroupItem child : ((ImageTemplateHeaderItem) header).children) {
          // Matching by resource id marks every copy of the same image if it appears in more than
          // one section.
          if (action.getImageResId() == ((ImageTemplateItem) child).getImageResId()) {
            ((ImageTemplateItem) child).setSelected(true);
          } else {
            ((ImageTemplateItem) child).setSelected(false);
          }
        }
      }
    }
    adapter.updateDataSet(headerItems);
  }
}
