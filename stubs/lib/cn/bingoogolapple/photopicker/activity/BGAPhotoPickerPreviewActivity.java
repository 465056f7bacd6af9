/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls. A plain working preview whose views are built in code. */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import static cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity.barText;
import static cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity.dp;
import static cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity.screen;
import static cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity.toggle;

/**
 * Pages through the photos handed in; "选择" adds or removes the current photo from the selection (up to the
 * maximum count). "完成" returns the selection with RESULT_OK; back returns it with RESULT_CANCELED.
 */
public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    private ArrayList<String> mPreviewPhotos = new ArrayList<>();
    private ArrayList<String> mSelectedPhotos = new ArrayList<>();
    private int mMaxChooseCount = 1;
    private ViewPager mPager;
    private TextView mTitleTv;
    private TextView mSubmitTv;
    private TextView mChooseTv;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        /** Callers pass false: the preview always offers the selection. */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            // The flag is ignored in this stub, so the choose control always shows; in
            // BGAPhotoPicker, passing true previews a just-taken photo without offering the choose
            // control.
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** The selection the preview returned. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> preview = intent.getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (preview != null) {
            mPreviewPhotos = new ArrayList<>(preview);
        }
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (selected != null) {
            mSelectedPhotos = new ArrayList<>(selected);
        }
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(EXTRA_SELECTED_PHOTOS) != null) {
            mSelectedPhotos = savedInstanceState.getStringArrayList(EXTRA_SELECTED_PHOTOS);
        }
        mMaxChooseCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        int current = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);

        setContentView(buildContentView());
        if (current >= 0 && current < mPreviewPhotos.size()) {
            mPager.setCurrentItem(current, false);
        }
        updateViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
    }

    private View buildContentView() {
        mTitleTv = barText(this, "");
        mSubmitTv = barText(this, "完成");
        mSubmitTv.setOnClickListener(v -> returnSelected(RESULT_OK));
        LinearLayout root = screen(this, Color.BLACK, mTitleTv, mSubmitTv);

        mPager = new ViewPager(this);
        mPager.setAdapter(new PhotoPagerAdapter(mPreviewPhotos));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateViews();
            }
        });
        root.addView(mPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        bottom.setBackgroundColor(Color.parseColor("#333333"));
        bottom.setPadding(dp(this, 12), 0, dp(this, 12), 0);
        mChooseTv = barText(this, "选择");
        mChooseTv.setOnClickListener(v -> toggleCurrent());
        bottom.addView(mChooseTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(this, 48)));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(this, 48)));
        return root;
    }

    private void toggleCurrent() {
        if (!mPreviewPhotos.isEmpty()) {
            toggle(this, mSelectedPhotos, mPreviewPhotos.get(mPager.getCurrentItem()), mMaxChooseCount);
            updateViews();
        }
    }

    private void updateViews() {
        int total = mPreviewPhotos.size();
        mTitleTv.setText(total == 0 ? "" : (mPager.getCurrentItem() + 1) + "/" + total);
        mSubmitTv.setText("完成(" + mSelectedPhotos.size() + "/" + mMaxChooseCount + ")");
        boolean chosen = total > 0 && mSelectedPhotos.contains(mPreviewPhotos.get(mPager.getCurrentItem()));
        mChooseTv.setText(chosen ? "✓ 已选择" : "选择");
    }

    private void returnSelected(int resultCode) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        returnSelected(RESULT_CANCELED);
    }

    /** One full-screen image per page, loaded from a file path or URL. */
    static final class PhotoPagerAdapter extends PagerAdapter {
        private final ArrayList<String> photos;

        PhotoPagerAdapter(ArrayList<String> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setContentDescription(photos.get(position));
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // This stub calls Glide directly, whereas BGAPhotoPicker loads images through its own
            // configurable image-loader layer.
            Glide.with(container.getContext()).load(photos.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
