package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for loper7 DateTimePicker's CardDatePickerDialog (the library is not served by the
 * registry here): a bottom sheet with a title, one wheel per displayed field (0 year, 1 month,
 * 2 day, 3 hour, 4 minute), kept between the minimum and maximum time, and a cancel and a choose
 * button. Choose hands the picked time in milliseconds to its callback. Only the builder calls the
 * app makes are here, under the library's names.
 */
public class CardDatePickerDialog extends BottomSheetDialog {
    public static final Companion Companion = new Companion();

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private final Builder builder;
    private final Calendar calendar = Calendar.getInstance();
    private final List<NumberPicker> pickers = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();
    private TextView focusInfo;

    public static final class Companion {
        private Companion() {
        }

        public Builder builder(Context context) {
            return new Builder(context);
        }
    }

    public static final class Builder {
        private final Context context;
        private String title = "";
        private long defaultTime;
        private long minTime;
        private long maxTime;
        private int[] displayTypes = {0, 1, 2, 3, 4};
        private int backgroundRes;
        private boolean backNow = true;
        private boolean touchHideable = true;
        private int chooseDateModel;
        private boolean wrapSelectorWheel = true;
        private boolean dateLabel = true;
        private boolean focusDateInfo = true;
        private String chooseText = "确定";
        private String cancelText = "取消";
        private Function1<Long, Unit> onChoose;
        private Function0<Unit> onCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String value) {
            title = value;
            return this;
        }

        public Builder setDefaultTime(long millisecond) {
            defaultTime = millisecond;
            return this;
        }

        /**
         * Type 5 is skipped here, like any out-of-range or repeated type, though the library shows
         * it as a seconds wheel.
         */
        public Builder setDisplayType(int... types) {
            displayTypes = types;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            backgroundRes = model;
            return this;
        }

        public Builder showBackNow(boolean b) {
            backNow = b;
            return this;
        }

        public Builder setTouchHideable(boolean touchHideable) {
            this.touchHideable = touchHideable;
            return this;
        }

        public Builder setMaxTime(long millisecond) {
            maxTime = millisecond;
            return this;
        }

        public Builder setMinTime(long millisecond) {
            minTime = millisecond;
            return this;
        }

        /**
         * The model is stored but never read in this stub, so the library's lunar-date mode never
         * appears.
         */
        public Builder setChooseDateModel(int value) {
            chooseDateModel = value;
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrapSelector) {
            wrapSelectorWheel = wrapSelector;
            return this;
        }

        public Builder showDateLabel(boolean b) {
            dateLabel = b;
            return this;
        }

        public Builder showFocusDateInfo(boolean b) {
            focusDateInfo = b;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, Function0<Unit> listener) {
            cancelText = text;
            onCancel = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }

    public CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setCanceledOnTouchOutside(builder.touchHideable);
        calendar.setTimeInMillis(builder.defaultTime > 0 ? builder.defaultTime : System.currentTimeMillis());
        clamp();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        if (builder.backgroundRes != 0) root.setBackgroundResource(builder.backgroundRes);
        else root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.focusDateInfo) {
            focusInfo = new TextView(context);
            focusInfo.setGravity(Gravity.CENTER);
            root.addView(focusInfo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int type : builder.displayTypes) {
            if (type < 0 || type >= FIELDS.length || types.contains(type)) continue;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((view, oldValue, newValue) -> onWheel(types.get(pickers.indexOf(view)), newValue));
            types.add(type);
            pickers.add(picker);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (builder.dateLabel) {
                TextView label = new TextView(context);
                label.setText(LABELS[type]);
                wheels.addView(label);
            }
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> {
            if (builder.onCancel != null) builder.onCancel.invoke();
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (builder.backNow) {
            Button now = new Button(context);
            now.setText("回到今日");
            now.setOnClickListener(v -> {
                calendar.setTimeInMillis(System.currentTimeMillis());
                clamp();
                refresh();
            });
            buttons.addView(now, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(v -> {
            if (builder.onChoose != null) builder.onChoose.invoke(calendar.getTimeInMillis());
            dismiss();
        });
        buttons.addView(choose, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        refresh();
    }

    private void onWheel(int type, int value) {
        int field = FIELDS[type];
        if (field == Calendar.MONTH) value -= 1;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day inside the new month, e.g. 31 March -> February gives the 28th/29th.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(field, value);
        }
        clamp();
        refresh();
    }

    private void clamp() {
        long time = calendar.getTimeInMillis();
        if (builder.minTime > 0 && time < builder.minTime) calendar.setTimeInMillis(builder.minTime);
        if (builder.maxTime > 0 && time > builder.maxTime) calendar.setTimeInMillis(builder.maxTime);
    }

    /** Sets each wheel's range (narrowed at the minimum and maximum time) and value. */
    private void refresh() {
        Calendar min = null;
        Calendar max = null;
        if (builder.minTime > 0) {
            min = Calendar.getInstance();
            min.setTimeInMillis(builder.minTime);
        }
        if (builder.maxTime > 0) {
            max = Calendar.getInstance();
            max.setTimeInMillis(builder.maxTime);
        }
        boolean atMin = true;
        boolean atMax = true;
        for (int type = 0; type < FIELDS.length; type++) {
            int field = FIELDS[type];
            int low = field == Calendar.YEAR ? calendar.get(Calendar.YEAR) - 100 : calendar.getActualMinimum(field);
            int high = field == Calendar.YEAR ? calendar.get(Calendar.YEAR) + 100 : calendar.getActualMaximum(field);
            if (min != null && atMin) low = Math.max(low, min.get(field));
            if (max != null && atMax) high = Math.min(high, max.get(field));
            int value = calendar.get(field);
            atMin = atMin && min != null && value == min.get(field);
            atMax = atMax && max != null && value == max.get(field);
            int index = types.indexOf(type);
            if (index < 0) continue;
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = pickers.get(index);
            picker.setDisplayedValues(null);
            picker.setMinValue(low + shift);
            picker.setMaxValue(high + shift);
            picker.setValue(value + shift);
            picker.setWrapSelectorWheel(builder.wrapSelectorWheel);
        }
        if (focusInfo != null) {
            StringBuilder pattern = new StringBuilder();
            String[] parts = {"yyyy年", "MM月", "dd日", " HH时", "mm分"};
            for (int type = 0; type < parts.length; type++) {
                if (types.contains(type)) pattern.append(parts[type]);
            }
            focusInfo.setText(new SimpleDateFormat(pattern.toString().trim(), Locale.CHINA).format(calendar.getTime()));
        }
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
