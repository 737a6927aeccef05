/*
 * Shows the colour palette as a three-column grid of selectable swatches and keeps the highlighted
 * swatch in step with template choices. A tap posts a colour TemplateSelectedAction to the shared
 * EventBus and marks that swatch by its index id. accept is reached through the EventBus
 * subscription held between onCreateView and onDestroyView, and it re-marks swatches by comparing
 * colour hex strings. bindViews must have built adapter before onCreateView fills colorItems,
 * because both places hand the same list to adapter.updateDataSet.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.ColorTemplateItem;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;

import app.callback.Callback;
import app.callback.EventBus;
import app.ui.recycler.GridSpacingDecoration;
import app.ui.template.ColorPalette;
import app.ui.adapter.TemplateGroupItem;
import app.ui.screen.BaseFragment;
import com.app.common.utils.DisplayUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplateFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, Callback {

    @BindView(R.id.rcv_image)
    public RecyclerView rcvImage;

    public FlexibleAdapter adapter;
    public Unbinder unbinder;
    /**
     * Backing list handed to the adapter. Its selected flags are the only record of which swatch
     * is highlighted.
     */
    public List<ColorTemplateItem> colorItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frm_image_template;
    }

    @Override
    public void bindViews() {
        // The adapter is built on colorItems itself, so later updateDataSet calls pass the same
        // list back after its flags change.
        adapter = new FlexibleAdapter<>(colorItems, this);
        rcvImage.setHasFixedSize(true);
        // Three columns, the same 3 as the sizeDivisor given to every item in onCreateView.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        rcvImage.setLayoutManager(layoutManager);

        // Set Offset
        int offsetPx = DisplayUtils.dpToPx(1f, getResources());
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(offsetPx, 0, offsetPx, 0);
        rcvImage.addItemDecoration(gridSpacingDecoration);

        rcvImage.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        EventBus eventBus = EventBus.getInstance();
        // The contains check keeps a repeated onCreateView from subscribing this fragment twice
        // and so receiving each event twice.
        if (!eventBus.subscribers.contains(this)) {
            eventBus.subscribers.add(this); // Register Event
        }

        unbinder = ButterKnife.bind(this, v);

        // templateId is the palette index as a string ("0", "1", ...). onItemClick matches the
        // selection by this id, so ids stay unique even if two palette entries share a colour.
        // A view made again for the same fragment lists the palette once, not appended again.
        colorItems.clear();
        int i = 0;
        for (String color : ColorPalette.colors) {
            ColorTemplateItem colorItem = new ColorTemplateItem(String.valueOf(i));
            colorItem.color = color;
            colorItem.sizeDivisor = 3;
            colorItems.add(colorItem);
            i++;
        }

        // Example: a palette of five colours yields items with ids "0" to "4", none of them
        // selected yet.
        adapter.updateDataSet(colorItems);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Unsubscribing here stops accept from touching the adapter after the views are unbound.
        EventBus eventBus = EventBus.getInstance();
        if (eventBus.subscribers.contains(this)) {
            eventBus.subscribers.remove(this); // Remove Event
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The item is cast to TemplateGroupItem before any type check, so every item in this
        // adapter must be at least that type.
        TemplateGroupItem groupItem = (TemplateGroupItem) adapter.getItem(position);
        TemplateSelectedAction action = new TemplateSelectedAction();

        // 2: colour template
        action.setTypeRes(2);
        // Only a ColorTemplateItem posts an action, but the loop below still runs for any item and
        // matches by templateId.
        if (groupItem instanceof ColorTemplateItem) {
            action.setColorHex(((ColorTemplateItem) groupItem).color);
            EventBus eventBus = EventBus.getInstance();
            eventBus.post(action);
        }

        for (ColorTemplateItem colorItem : colorItems) {
            if (groupItem.templateId.equals(colorItem.templateId)) {
                colorItem.selected = true;
            } else {
                colorItem.selected = false;
            }
        }
        adapter.updateDataSet(colorItems);
        // Returning false leaves the highlight to the selected flags written above.
        return false;
    }

    @Override
    public void accept(Object object) {
        // Every object this subscriber receives is cast to TemplateSelectedAction, so anything
        // else posted on the EventBus throws ClassCastException here.
        TemplateSelectedAction action = (TemplateSelectedAction) object;

        for (ColorTemplateItem colorItem : colorItems) {
            // Matching is by colour value, so duplicate palette colours both light up here. An
            // action with no colour hex clears every swatch.
            if (action.getColorHex() != null && action.getColorHex().equals(colorItem.color)) {
                colorItem.selected = true;
            } else {
                colorItem.selected = false;
            }
        }
        adapter.updateDataSet(colorItems);
    }
}
