/*
 * Wraps a BottomSheetDialog that lists caller-supplied titles in one of two modes. In single mode,
 * tapping a row dismisses the sheet and reports the title and position. In multi mode, rows toggle
 * a checkbox icon, subject to the listener's approval, and the confirm button reports the
 * selection. Calls must follow an order: setMutilSelectMode before setOtherButtonTitles, because
 * the mode is read while the rows are built, and setOtherButtonTitles before show, because it
 * creates the dialog. The listener is read only at click time.
 */
package leno.tools;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.dsp.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetListView {

    private BottomSheetDialog dialog;

    /**
     * Defaults to single-select. It is read both while the rows are built and inside their click
     * handlers.
     */
    private boolean mutilSelectMode = false;

    private Context context;

    private BottomSheetListener listener;
    /**
     * In multi mode this is the caller's own list, when one was given, and taps add to and remove
     * from it in place.
     */
    private List<String> selectStrings;

    public void setMutilSelectMode(boolean mutilSelectMode,List<String> selects) {
        this.mutilSelectMode = mutilSelectMode;
        // A null selection is replaced by an empty list, so multi mode always has a list to
        // mutate.
        if(selects == null) {
            selectStrings = new ArrayList<String>();
        }else {
            selectStrings = selects;
        }

    }

    public BottomSheetListView(Context context) {
        this.context =context;
    }


    public void setOtherButtonTitles(String...otherButtonTitles) {

        // Each call builds a new dialog and a new set of rows.
        dialog = new BottomSheetDialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_list_layout,null,false);
        View sureBtn = rootView.findViewById(R.id.sureBtn);
        rootView.findViewById(R.id.cancleBtn).setOnClickListener(view -> dismiss());
        dialog.setContentView(rootView);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The sheet is dismissed before the listener is called with the current selection
                // list.
                if(listener != null)
                    listener.onMutilButtonClick(selectStrings);

            }
        });
        if(mutilSelectMode)
            sureBtn.setVisibility(View.VISIBLE);
        LinearLayout contentView = (LinearLayout) rootView.findViewById(R.id.contentView);
        NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
        for (int i = 0;i < otherButtonTitles.length;i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_list_item,null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.checkbox);
            if(mutilSelectMode) {

                // Rows whose title is already in the selection start out checked.
                if(selectStrings != null && selectStrings.contains(otherButtonTitles[i])) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }

                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            TextView textView = (TextView) itemView.findViewById(R.id.tv);
            textView.setText(otherButtonTitles[i]);
            // A copy of the index is taken for the click handler.
            int position = i;
            itemView.setOnClickListener((view -> {
                if(!mutilSelectMode) {
                    // With no listener set, a tap in single mode does nothing and the sheet stays
                    // open.
                    if(listener != null) {
                        dismiss();
                        listener.onOtherButtonClick(otherButtonTitles[position], position);
                    }
                }else {
                    // Toggling happens only when a listener exists and checkCanSelect returns
                    // true. Membership is matched by string equality, so duplicate titles toggle
                    // together.
                    if(listener!= null && listener.checkCanSelect(selectStrings,otherButtonTitles[position],position)) {
                        if(selectStrings != null && selectStrings.contains(otherButtonTitles[position])) {
                            imageView.setSelected(false);
                            selectStrings.remove(otherButtonTitles[position]);
                        }else {
                            imageView.setSelected(true);
                            selectStrings.add(otherButtonTitles[position]);

                        }
                    }
                }
            }));

            contentView.addView(itemView);
        }

        calculateContentViewLayout(nestedScrollView, otherButtonTitles.length);

        expendAll(rootView);
    }

    private void calculateContentViewLayout(NestedScrollView nestedScrollView,  int itemSize) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nestedScrollView.getLayoutParams();
        if(itemSize > 10) {
            // More than ten rows cap the scroll area at ten 45 dp rows. At density 2 that is 90 px
            // per row, or 900 px. With ten or fewer rows, the height from the layout is kept.
            params.height = dip2px(context, 45)*10;
        }
        nestedScrollView.setLayoutParams(params);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 45 dp at density
        // 1.5 gives 67.5 + 0.5, which becomes 68.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 动态固定BottomSheet高度
     */
    private void expendAll(View contentView) {
        // This runs after setContentView, so the content has been placed inside the dialog's sheet
        // container, which is its parent here.
        ViewParent viewParent = contentView.getParent();
        View parentView = ((View)viewParent);

        // BottomSheetBehavior.from expects the parent's layout params to be CoordinatorLayout
        // params carrying a BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);

        contentView.measure(0,0);
        // A 2000 px peek height lets the collapsed sheet show content up to that height.
        behavior.setPeekHeight(2000);


        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
        // The sheet container is pinned to the top and centred horizontally within the
        // coordinator.
        coordinatorLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        parentView.setLayoutParams(coordinatorLayoutParams);

    }

    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for single taps, for approving each multi-select toggle, and for confirming the
     * multi-select list.
     */
    public interface BottomSheetListener{
        boolean checkCanSelect(List<String> selects,String s,int pos);

        void onOtherButtonClick(String s,int pos);

        void onMutilButtonClick(List<String> s);
    }


    public void dismiss() {
        if(dialog != null)
            dialog.dismiss();
    }

    public void show() {
        // Before setOtherButtonTitles there is no dialog, so show and dismiss do nothing.
        if(dialog != null)
            dialog.show();
    }

    public static class SimpleBottomSheetListener implements BottomSheetListener {
        @Override
        public boolean checkCanSelect(List<String> selects, String s, int pos) {
            // This default never approves a toggle, so multi-select rows stay fixed unless
            // checkCanSelect is overridden.
            return false;
        }

        @Override
        public void onOtherButtonClick(String s, int pos) {

        }

        @Override
        public void onMutilButtonClick(List<String> s) {

        }

    }
}
