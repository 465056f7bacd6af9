/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of users (avatar and nickname) in the given order, with a letter header over the first user of each initial
 * letter; the letters are the sections (for EaseSidebar). The rows are built in code; the resource id is not used.
 */
public class EaseContactAdapter extends ArrayAdapter<EaseUser> implements SectionIndexer {
    /**
     * The sections are indexed only here, from the list given to the constructor, so later add,
     * remove or clear calls leave them as they were; EaseUI's adapter rebuilds them each time
     * getSections is called.
     */
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionStarts = new ArrayList<>();

    public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, objects);
        indexSections();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = convertView != null && convertView.getTag() instanceof Row ? (Row) convertView.getTag()
                : new Row(getContext());
        EaseUser user = getItem(position);
        String letter = letterOf(user);
        boolean first = position == 0 || !letter.equals(letterOf(getItem(position - 1)));
        row.header.setVisibility(first ? View.VISIBLE : View.GONE);
        row.header.setText(letter);
        EaseUserUtils.setUserNick(user.getUsername(), row.name);
        EaseUserUtils.setUserAvatar(getContext(), user.getUsername(), row.avatar);
        return row.root;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionStarts.isEmpty()) {
            return 0;
        }
        return sectionStarts.get(Math.max(0, Math.min(sectionIndex, sectionStarts.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        for (int i = 0; i < sectionStarts.size(); i++) {
            if (sectionStarts.get(i) <= position) {
                section = i;
            }
        }
        return section;
    }

    private void indexSections() {
        sections.clear();
        sectionStarts.clear();
        for (int i = 0; i < getCount(); i++) {
            String letter = letterOf(getItem(i));
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                sections.add(letter);
                sectionStarts.add(i);
            }
        }
    }

    private static String letterOf(EaseUser user) {
        if (user.getInitialLetter() == null) {
            EaseCommonUtils.setUserInitialLetter(user);
        }
        return user.getInitialLetter();
    }

    private static final class Row {
        final LinearLayout root;
        final TextView header;
        final EaseImageView avatar;
        final TextView name;

        Row(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            header = new TextView(context);
            header.setBackgroundColor(0xFFF2F2F2);
            header.setTextColor(Color.GRAY);
            header.setPadding((int) (16 * density), (int) (4 * density), 0, (int) (4 * density));
            root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout line = new LinearLayout(context);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
            avatar = new EaseImageView(context);
            EaseAvatarOptions options = EaseUI.getInstance().getAvatarOptions();
            if (options != null && options.getAvatarShape() != 0) {
                avatar.setShapeType(options.getAvatarShape());
            }
            line.addView(avatar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.BLACK);
            name.setPadding((int) (12 * density), 0, 0, 0);
            line.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(line);
            root.setTag(this);
        }
    }
}
