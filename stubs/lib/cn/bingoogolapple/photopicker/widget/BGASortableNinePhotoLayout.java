/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls, over androidx RecyclerView; item views are built in code. */
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A grid of square photo thumbnails (file paths or URLs), with an add tile after the photos while editable, the
 * plus is enabled and there is room. While editable each photo has a delete badge, and while also sortable the
 * photos can be dragged into a new order. Clicks go to the {@link Delegate}; the layout itself only adds, removes
 * and reorders on the calls below (and on drags). Three columns.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_PLUS = 1;

    private final ArrayList<String> mPhotos = new ArrayList<>();
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private Delegate mDelegate;
    private int mMaxItemCount = 9;
    private boolean mEditable = true;
    private boolean mPlusEnable = true;
    private boolean mSortable = true;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        // Unlike the library, which reads its bga_snpl_ XML attributes (such as the maximum count,
        // editable and sortable) from attrs, this stub passes attrs only to RecyclerView and reads
        // none of them, so those settings keep the defaults above unless the setters below change
        // them.
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Replaces the photos (null means none). */
    public void setData(ArrayList<String> photos) {
        mPhotos.clear();
        if (photos != null) {
            mPhotos.addAll(photos);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Appends the photos (null adds nothing). */
    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            mPhotos.addAll(photos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Appends one photo (null adds nothing). */
    public void addLastItem(String photo) {
        if (photo != null) {
            mPhotos.add(photo);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        mPhotos.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /** The photos, in order (a copy). */
    public ArrayList<String> getData() {
        return new ArrayList<>(mPhotos);
    }

    /** The number of photos (the add tile not counted). */
    public int getItemCount() {
        return mPhotos.size();
    }

    public void setMaxItemCount(int maxItemCount) {
        mMaxItemCount = maxItemCount;
        mAdapter.notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        mAdapter.notifyDataSetChanged();
    }

    public void setPlusEnable(boolean plusEnable) {
        mPlusEnable = plusEnable;
        mAdapter.notifyDataSetChanged();
    }

    public void setSortable(boolean sortable) {
        mSortable = sortable;
    }

    private boolean showsPlus() {
        return mEditable && mPlusEnable && mPhotos.size() < mMaxItemCount;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Receives the layout's clicks and drags. models is the current photo list. */
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    /** A cell as tall as it is wide. */
    private static final class SquareFrame extends FrameLayout {
        SquareFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static final class Holder extends ViewHolder {
        final ImageView image;
        final TextView delete;

        Holder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    private final class PhotoAdapter extends Adapter<Holder> {
        @Override
        public int getItemCount() {
            return mPhotos.size() + (showsPlus() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < mPhotos.size() ? TYPE_PHOTO : TYPE_PLUS;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareFrame cell = new SquareFrame(context);
            int gap = dp(3);
            cell.setPadding(gap, gap, gap, gap);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_PLUS) {
                TextView plus = new TextView(context);
                plus.setText("+");
                plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                plus.setTextColor(Color.parseColor("#999999"));
                plus.setGravity(Gravity.CENTER);
                GradientDrawable border = new GradientDrawable();
                border.setColor(Color.parseColor("#F5F5F5"));
                border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
                plus.setBackground(border);
                plus.setContentDescription("添加图片");
                cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new Holder(cell, null, null);
            }
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#E5616B"));
            delete.setBackground(circle);
            delete.setContentDescription("删除");
            cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            return new Holder(cell, image, delete);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            if (holder.image == null) {
                holder.itemView.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), getData());
                    }
                });
                return;
            }
            String photo = mPhotos.get(position);
            holder.image.setContentDescription(photo);
            Glide.with(holder.image.getContext()).load(photo).centerCrop().into(holder.image);
            holder.delete.setVisibility(mEditable ? View.VISIBLE : View.GONE);
            holder.delete.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (mDelegate != null && at >= 0 && at < mPhotos.size()) {
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, mPhotos.get(at), getData());
                }
            });
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (mDelegate != null && at >= 0 && at < mPhotos.size()) {
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, mPhotos.get(at), getData());
                }
            });
        }
    }

    /** Drag to reorder photos while editable and sortable; the add tile neither moves nor takes a photo's place. */
    private final class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public boolean isLongPressDragEnabled() {
            return mEditable && mSortable && mPhotos.size() > 1;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() == TYPE_PLUS) {
                return makeMovementFlags(0, 0);
            }
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
            if (target.getItemViewType() == TYPE_PLUS) {
                return false;
            }
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            Collections.swap(mPhotos, from, to);
            mAdapter.notifyItemMoved(from, to);
            if (mDelegate != null) {
                mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, from, to, getData());
            }
            return true;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
        }
    }
}
