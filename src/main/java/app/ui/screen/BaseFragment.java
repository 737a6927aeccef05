/*
 * Base for fragments whose layout comes from getLayoutId. onCreateView inflates it, binds
 * ButterKnife fields, then looks up the shared back button and title views. If the layout has
 * im_back, taps on it go to the activity's onBackPressed, so BaseActivity's pop-or-rate handling
 * applies.
 */
package app.ui.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telvofen.editorphoto.swarkitaba.R;

public abstract class BaseFragment extends Fragment {

    public TextView titleView;
    public ImageView backButton;
    public View rootView;

    public void bindViews() {
        // Does nothing until onCreateView sets rootView; layouts without im_back or tv_title leave
        // those fields null.
        if (rootView != null) {
            backButton = rootView.findViewById(R.id.im_back);
            if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().onBackPressed();
                    }
                });
            }
            titleView = rootView.findViewById(R.id.tv_title);
        }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    public void shareImage(String path) {
        ((BaseActivity) getActivity()).shareImage(path);
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);

        bindViews();

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
