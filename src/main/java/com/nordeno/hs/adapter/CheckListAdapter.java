/*
 * Renders a RecyclerView list of check subjects, either free-text questions or yes/no choices, and
 * sends answers, choices and remarks to the server through ApiClient. setData must run before any
 * row is bound or submitted, because it sets the date, activity and mode that the progress value,
 * computeStatus and the submit methods read. Each bind derives a progress value and a display
 * status from the row, then bindQaStatus or bindYnStatus shows or hides the answer box, remark
 * text and buttons for that status. The view holders attach click listener objects that get this
 * adapter, and submitChoice and submitAnswer enqueue calls whose callbacks receive the adapter and
 * the row index.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.model.params.AnswerSubjectParams;
import com.nordeno.hs.model.params.ChoiceSubjectParams;
import com.nordeno.hs.model.result.AnswerResult;
import com.nordeno.hs.model.result.SubjectResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.CheckProgress;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Shows check subjects with an optional header at adapter position 0; when it is set, row i of rows
 * is drawn at adapter position i + 1. View type 0 is the header, 1 is a question-and-answer row (subjectType
 * "S"), and 2 is a yes/no row for every other subjectType.
 */
public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Context context;
    /**
     * Subject rows in display order; setData either appends to this list or swaps in the caller's
     * list object.
     */
    List<SubjectResult.SubjectRow> rows = new ArrayList<>();
    private IntListener itemListener;
    /**
     * Set by setData, not by the constructor; submitChoice and submitAnswer call showLoading and
     * addCall on it, so both need setData to have run first.
     */
    BaseActivity activity;
    private final LayoutInflater inflater;
    private View headerView;
    private String currentDate;
    /**
     * Recomputed on each setData call; together with isOtherMode it decides whether rows are
     * editable or read-only.
     */
    boolean isToday = false;
    /**
     * When true, rows are treated as read-only even on today's date, both in computeStatus and in
     * the yes/no choice row.
     */
    boolean isOtherMode = false;
    /**
     * Gets the subjectFlowId of each answered row as it is bound; this adapter only adds entries
     * and never clears them.
     */
    HashMap<String, Boolean> answeredMap = new HashMap<>();

    public CheckListAdapter(Context context, IntListener onRoomClickListener) {
        this.context = context;
        itemListener = onRoomClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Stores date, activity and mode, recomputes isToday, then appends subjects when add is true
     * or replaces rows with them, redraws, and smooth-scrolls recyclerView to the top when
     * scroll2Top is true.
     */
    public void setData(List<SubjectResult.SubjectRow> subjects, boolean add, boolean scroll2Top, boolean isLoading, RecyclerView recyclerView, String currentDate, BaseActivity activity, boolean isOtherMode) {
        this.currentDate = currentDate;
        this.activity = activity;
        this.isOtherMode = isOtherMode;
        String today = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
        // Today is formatted as yyyy-MM-dd, so a currentDate in any other pattern never matches
        // and every row is shown read-only.
        if (currentDate.equals(today)) {
            isToday = true;
        } else {
            isToday = false;
        }
        if (add) {
            rows.addAll(subjects);
        } else {
            // Replacing keeps the passed list itself, not a copy, so later changes to that list
            // show up in this adapter.
            rows = subjects;
        }
        if (subjects.size() > 0) {
            refresh();
        }
        if (scroll2Top) {
            recyclerView.smoothScrollToPosition(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Setting a header makes it adapter position 0 and shifts every row down by one, so only
     * position 0 is announced as inserted.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 only when set; other positions then map to rows at position - 1.
        if (headerView != null && position == 0) {
            return 0;
        } else {
            SubjectResult.SubjectRow data = rows.get(headerView != null ? position - 1 : position);
            if (data.subjectType.equals("S")) {//问答
                return 1;
            } else {//判断
                return 2;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the header holder only while a header is set.
        if (headerView != null && viewType == 0) {
            return new HeadViewHolder(headerView);
        }
        // Any view type other than 1 falls through to the yes/no layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.frag_check_item, parent, false);
            return new QaViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.frag_check_item2, parent, false);
            return new YnViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SubjectResult.SubjectRow checkItem = null;
        // Binding reads rows at position - 1 when the header holds position 0, which then gets no
        // row; without a header it reads rows at position.
        int adapterIndex = headerView != null ? position - 1 : position;
        if (adapterIndex >= 0) {
            checkItem = rows.get(adapterIndex);
            // Progress in percent, truncated by the cast: a burnout of 0.456 gives 45. An answered
            // row overrides it with 101, and an unanswered row on a day other than today with -1;
            // CheckProgress.updateProgress receives this value together with intervalType.
            checkItem.progress = (int) (checkItem.burnout * 100);
            if (checkItem.state) {
                checkItem.progress = 101;
            } else if (!isToday) {
                checkItem.progress = -1;
            }
            // Status 4 (editing) is left as it is, so a row being edited keeps that state across
            // rebinds; every other value is recomputed on each bind.
            if (checkItem.status != 4) {
                checkItem.status = computeStatus(checkItem);
            }
            if (checkItem.state) {
                answeredMap.put(checkItem.subjectFlowId, true);
            }
        }
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {//问答
                final QaViewHolder qaViewHolder = (QaViewHolder) holder;
                qaViewHolder.progress.updateProgress(checkItem.intervalType, checkItem.progress);
                qaViewHolder.contentText.setText(Html.fromHtml(checkItem.content));
                qaViewHolder.timeText.setText(context.getString(R.string.check_1, checkItem.askTime));
                qaViewHolder.answerEdit.setText(checkItem.askContent);
                qaViewHolder.askText.setText(checkItem.askContent);
                bindQaStatus(checkItem.status, qaViewHolder);

                break;
            }
            case 2: {//判断
                final YnViewHolder ynViewHolder = (YnViewHolder) holder;
                ynViewHolder.progress.updateProgress(checkItem.intervalType, checkItem.progress);
                ynViewHolder.contentText.setText(Html.fromHtml(checkItem.content));
                ynViewHolder.timeText.setText(context.getString(R.string.check_1, checkItem.askTime));
                ynViewHolder.answerEdit.setText(checkItem.askContent);
                int screenWidth = ToastUtil.getScreenSize(context).width;
                int width = screenWidth - ToastUtil.dp2px(context, 60.0F);
                ynViewHolder.askText.setText(checkItem.askContent);
                // Recycled holders keep the colours and hidden choices of the row they last
                // showed, so both choices are reset before the answered one is highlighted.
                resetYnButtons(ynViewHolder);
                if (checkItem.state) {
                    if (checkItem.choice) {
                        ynViewHolder.choiceYesText.setTextColor(context.getResources().getColor(R.color.white));
                        ynViewHolder.choiceYesText.setBackgroundResource(R.drawable.check_yes_pressed);
                    } else {
                        ynViewHolder.choiceNoText.setTextColor(context.getResources().getColor(R.color.white));
                        ynViewHolder.choiceNoText.setBackgroundResource(R.drawable.check_cannot_pay_press);
                    }
                }
                // Today's editable list shows both choices; otherwise an answered row shows only
                // the chosen one, and an unanswered row hides the choice row.
                if (isToday && !isOtherMode) {
                    ynViewHolder.choiceRow.setVisibility(View.VISIBLE);
                } else {
                    if (checkItem.state) {
                        ynViewHolder.choiceRow.setVisibility(View.VISIBLE);
                        if (checkItem.choice) {
                            ynViewHolder.choiceNoText.setVisibility(View.GONE);
                        } else {
                            ynViewHolder.choiceYesText.setVisibility(View.GONE);
                        }
                    } else {
                        ynViewHolder.choiceRow.setVisibility(View.GONE);
                    }
                }

                bindYnStatus(checkItem.status, checkItem.state, ynViewHolder);

                break;
            }
        }
    }

    /**
     * Maps date, mode and remark to a display status: today outside other mode gives 0 without a
     * remark or 2 with one, and every other case gives 1 or 3. A null or empty askContent counts
     * as no remark, so a past date with remark "ok" gives 3.
     */
    int computeStatus(SubjectResult.SubjectRow checkItem) {
        int status = -1;
        if (isToday && !isOtherMode) {
            if (checkItem.askContent == null || checkItem.askContent.isEmpty()) {
                status = 0;
            } else {
                status = 2;
            }
        } else {
            if (checkItem.askContent == null || checkItem.askContent.isEmpty()) {
                status = 1;
            } else {
                status = 3;
            }
        }

        return status;
    }

    /**
     * The skip and send listeners are created once per holder and get the holder and this adapter,
     * not a row, so the same listeners serve every row the holder later shows.
     */
    public class QaViewHolder extends RecyclerView.ViewHolder {
        TextView contentText, timeText, askText;
        EditText answerEdit;
        Button skipButton, sendButton;
        CheckProgress progress;
        LinearLayout buttonRow;

        QaViewHolder(View v) {
            super(v);
            progress = v.findViewById(R.id.cp_progress);
            contentText = v.findViewById(R.id.tv_content);
            askText = v.findViewById(R.id.tv_ask_text);
            answerEdit = v.findViewById(R.id.et_answer);
            timeText = v.findViewById(R.id.tv_ask_time);
            sendButton = v.findViewById(R.id.done_btn);
            skipButton = v.findViewById(R.id.skip_btn);
            buttonRow = v.findViewById(R.id.ll_button_row);

            skipButton.setOnClickListener(new QaViewHolderClickListener(this, CheckListAdapter.this));
            sendButton.setOnClickListener(new StatusToggleClickListener(this, CheckListAdapter.this));
        }
    }

    public class YnViewHolder extends RecyclerView.ViewHolder {
        TextView contentText, choiceYesText, choiceNoText, timeText, askText;
        EditText answerEdit;
        Button yesButton, noButton;
        CheckProgress progress;
        LinearLayout buttonRow, choiceRow;

        YnViewHolder(View v) {
            super(v);
            // When the passed view is the header view, no child views are looked up and no
            // listeners are attached.
            if (itemView == (headerView)) return;
            progress = v.findViewById(R.id.cp_progress);
            contentText = v.findViewById(R.id.tv_content);
            askText = v.findViewById(R.id.tv_ask_text);
            answerEdit = v.findViewById(R.id.et_answer);
            timeText = v.findViewById(R.id.tv_ask_time);
            yesButton = v.findViewById(R.id.done_btn);
            noButton = v.findViewById(R.id.skip_btn);
            buttonRow = v.findViewById(R.id.ll_button_row);
            choiceRow = v.findViewById(R.id.ll_choice_row);
            choiceYesText = v.findViewById(R.id.tv_choice_yes);
            choiceNoText = v.findViewById(R.id.tv_choice_no);
            choiceYesText.setOnClickListener(new CheckYesListener(this, CheckListAdapter.this));
            choiceNoText.setOnClickListener(new CheckNoListener(this, CheckListAdapter.this));
            // yesButton is the done_btn view and noButton the skip_btn view, the same ids the
            // question layout uses for its send and skip buttons.
            noButton.setOnClickListener(new RemarkClickListener(this, CheckListAdapter.this));
            yesButton.setOnClickListener(new StatusToggleListener(this, CheckListAdapter.this));
        }
    }

    /**
     * Wraps the header view as it is, with no lookups and no listeners.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * position is a row index, not an adapter position. The choice is sent with an empty remark,
     * and SubjectAnswerCallback receives the position and the chosen value.
     */
    void submitChoice(final int position, final boolean request) {
        activity.showLoading();
        ChoiceSubjectParams chs = new ChoiceSubjectParams(rows.get(position).subjectFlowId, "", request);
        Call<AnswerResult> call = ApiClient.getApi().choiceSubject(chs);
        call.enqueue(new SubjectAnswerCallback(this, position, request));
        activity.addCall(call);
    }

    /**
     * position is a row index; adding 1 when a header is set converts it to the adapter position to find the view type.
     * Empty content shows that type's prompt toast and sends nothing. The remark is URL-encoded
     * with the platform default charset, and yes/no rows resend their stored choice with it.
     */
    void submitAnswer(final int position, String content) {
        // The row index is converted back to an adapter position, so row 2 with a header set is
        // read as position 3.
        int clearType = getItemViewType(headerView != null ? position + 1 : position);
        int toastRes = 0;
        if (clearType == 1)
            toastRes = R.string.check_risk_3;
        else if (clearType == 2)
            toastRes = R.string.check_risk_1;
        if (content.isEmpty()) {
            ToastUtil.showToast(context, toastRes);
            return;
        }
        activity.showLoading();
        Call<AnswerResult> call = null;
        if (clearType == 1) {
            AnswerSubjectParams cp = new AnswerSubjectParams(rows.get(position).subjectFlowId, URLEncoder.encode(content));
            call = ApiClient.getApi().answerSubject(cp);
        } else if (clearType == 2) {
            ChoiceSubjectParams chs = new ChoiceSubjectParams(rows.get(position).subjectFlowId, URLEncoder.encode(content), rows.get(position).choice);
            call = ApiClient.getApi().choiceSubject(chs);
        }
        // The callback gets the raw, unencoded content together with the row index and the view
        // type.
        call.enqueue(new SubjectNoteCallback(this, position, content, clearType));
        activity.addCall(call);
    }

    /**
     * Both choices end up visible here, so the read-only branch in onBindViewHolder must hide the
     * unchosen one itself.
     */
    private void resetYnButtons(YnViewHolder ynViewHolder) {
        ynViewHolder.choiceYesText.setVisibility(View.VISIBLE);
        ynViewHolder.choiceNoText.setVisibility(View.VISIBLE);
        ynViewHolder.choiceYesText.setTextColor(context.getResources().getColor(R.color.clickable_btn_bg));
        ynViewHolder.choiceYesText.setBackgroundResource(R.drawable.check_yes);
        ynViewHolder.choiceNoText.setTextColor(context.getResources().getColor(R.color.title_right_text));
        ynViewHolder.choiceNoText.setBackgroundResource(R.drawable.check_no);
    }

    /**
     * Question rows: only statuses 0 to 4 change the views, so any other value leaves the holder
     * as its previous row left it. Statuses 0 and 4 also clear the time text.
     */
    private void bindQaStatus(int status, QaViewHolder ynViewHolder) {
        if (status == 0) {//editable, no remark
            ynViewHolder.askText.setVisibility(View.GONE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.sendButton.setVisibility(View.GONE);
            ynViewHolder.skipButton.setVisibility(View.VISIBLE);
            ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            ynViewHolder.timeText.setText("");
            ynViewHolder.skipButton.setText(R.string.remark2);
        } else if (status == 1) {//read-only, no remark
            ynViewHolder.askText.setVisibility(View.GONE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.sendButton.setVisibility(View.GONE);
            ynViewHolder.buttonRow.setVisibility(View.GONE);
        } else if (status == 2) {//editable, with remark
            ynViewHolder.askText.setVisibility(View.VISIBLE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.sendButton.setVisibility(View.GONE);
            ynViewHolder.skipButton.setVisibility(View.VISIBLE);
            ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            ynViewHolder.skipButton.setText(R.string.cancel);
        } else if (status == 3) {//read-only, with remark
            ynViewHolder.askText.setVisibility(View.VISIBLE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.sendButton.setVisibility(View.GONE);
            ynViewHolder.skipButton.setVisibility(View.GONE);
            ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
        } else if (status == 4) {//editing
            ynViewHolder.askText.setVisibility(View.GONE);
            ynViewHolder.answerEdit.setVisibility(View.VISIBLE);
            ynViewHolder.sendButton.setVisibility(View.VISIBLE);
            ynViewHolder.skipButton.setVisibility(View.VISIBLE);
            ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            ynViewHolder.timeText.setText("");
            ynViewHolder.sendButton.setText(R.string.done2);
            ynViewHolder.skipButton.setText(R.string.cancel_edit);
        }
    }

    /**
     * Unlike bindQaStatus, statuses 0 to 3 show the button row only once a choice has been made
     * (choiceState true), while status 4 shows it regardless. noButton is labelled none_remark in
     * status 0 and cancel in status 2.
     */
    private void bindYnStatus(int status, boolean choiceState, YnViewHolder ynViewHolder) {
        if (status == 0) {//editable, no remark
            ynViewHolder.askText.setVisibility(View.GONE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.yesButton.setVisibility(View.GONE);
            if (choiceState) {
                ynViewHolder.noButton.setText(R.string.none_remark);
                ynViewHolder.noButton.setVisibility(View.VISIBLE);
                ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            } else {
                ynViewHolder.buttonRow.setVisibility(View.GONE);
            }
        } else if (status == 1) {//read-only, no remark
            ynViewHolder.askText.setVisibility(View.GONE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.yesButton.setVisibility(View.GONE);
            if (choiceState) {
                ynViewHolder.noButton.setVisibility(View.GONE);
                ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            } else {
                ynViewHolder.buttonRow.setVisibility(View.GONE);
            }
        } else if (status == 2) {//editable, with remark
            ynViewHolder.askText.setVisibility(View.VISIBLE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.yesButton.setVisibility(View.GONE);
            if (choiceState) {
                ynViewHolder.noButton.setText(R.string.cancel);
                ynViewHolder.noButton.setVisibility(View.VISIBLE);
                ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            } else {
                ynViewHolder.buttonRow.setVisibility(View.GONE);
            }
        } else if (status == 3) {//read-only, with remark
            ynViewHolder.askText.setVisibility(View.VISIBLE);
            ynViewHolder.answerEdit.setVisibility(View.GONE);
            ynViewHolder.yesButton.setVisibility(View.GONE);
            if (choiceState) {
                ynViewHolder.noButton.setVisibility(View.GONE);
                ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            } else {
                ynViewHolder.buttonRow.setVisibility(View.GONE);
            }
        } else if (status == 4) {//editing
            ynViewHolder.askText.setVisibility(View.GONE);
            ynViewHolder.answerEdit.setVisibility(View.VISIBLE);
            ynViewHolder.yesButton.setVisibility(View.VISIBLE);
            ynViewHolder.noButton.setVisibility(View.VISIBLE);
            ynViewHolder.buttonRow.setVisibility(View.VISIBLE);
            ynViewHolder.yesButton.setText(R.string.done2);
            ynViewHolder.noButton.setText(R.string.cancel_edit);
            ynViewHolder.timeText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null rows counts as empty, and a header adds one, so a header with three rows gives 4.
        int count = rows == null ? 0 : rows.size();
        if (headerView != null) {
            count += 1;
        }
        return count;
    }
}
