/*
 * Shows prescription records as cards in a CardStackView. StackAdapter calls onCreateView to
 * inflate a card and wrap it in a PrescriptionViewHolder, then bindView casts each element to
 * Prescription and passes it to that holder. The holder puts the record into its own
 * KarteViewModel LiveData and observes it with the adapter's lifecycle owner, so every change runs
 * populateFields, which formats the numbers and fills the card's text views. Button clicks and
 * card expansion go out through the Listener given to setListener.
 */
package com.torneno.sales.presentation.karte;

import app.databinding.KarteItemBindingBase;
import app.resources.DimenIds;
import app.resources.StringIds;
import app.support.TextFormats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.torneno.sales.model.Prescription;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;

import java.util.Locale;

public class KarteCardAdapter extends StackAdapter {
    /**
     * Taken from the parent in onCreateView and read by getStringById; until the first
     * onCreateView it is null, and string lookups return "".
     */
    private Context context;
    private final LifecycleOwner lifecycleOwner;
    private Listener listener;

    public interface Listener {
        void onClickKarteWord();

        void onItemExpand();
    }

    /**
     * Only the view's context and the lifecycle owner are kept; listener stays null until
     * setListener is called.
     */
    public KarteCardAdapter(KarteView view, LifecycleOwner lifecycleOwner) {
        super(view.getContext());
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // attachToParent is false because the card stack adds the returned view to the parent
        // itself.
        KarteItemBindingBase binding = KarteItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        context = parent.getContext();
        return new PrescriptionViewHolder(binding);
    }

    @Override
    public void bindView(Object element, int position, CardStackView.ViewHolder holder) {
        // Every element in the stack must be a Prescription, or this cast throws
        // ClassCastException.
        Prescription prescription = (Prescription) element;
        bindPrescription(prescription, position, holder);
    }

    public class PrescriptionViewHolder extends CardStackView.ViewHolder implements PrescriptionBinder {
        /**
         * Built once per holder in its constructor and reused for every record bound to that
         * holder.
         */
        private final KarteViewModel viewModel;
        private KarteItemBindingBase binding;
        /**
         * Kept in a field so each observe call passes the same instance; LiveData ignores
         * re-adding an observer for the same owner, so binding again does not stack observers.
         */
        private final Observer<Prescription> prescriptionObserver = new Observer<Prescription>() {
            @Override
            public void onChanged(Prescription prescription) {
                populateFields(prescription);
            }
        };

        public PrescriptionViewHolder(KarteItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setListener must have run before a click reaches this line, because this
                    // call has no null check.
                    listener.onClickKarteWord();
                }
            });
            viewModel = new KarteViewModel(this);
        }

        private String formatDiopter(float value) {
            // The fixed locale keeps '.' as the decimal separator whatever the device locale is,
            // and the result always has two decimals: 2.0f gives "2.00" and -1.5f gives "-1.50".
            return String.format(Locale.JAPAN, "%.2f", Float.valueOf(value));
        }

        private String perspectiveLabel(String perspectiveType) {
            // perspectiveType must not be null, since a switch on a null String throws; any
            // unlisted value gives "", which leaves the label blank.
            switch (perspectiveType) {
                case "close":
                    return getStringById(StringIds.perspectiveClose);
                case "middle_close":
                    return getStringById(StringIds.perspectiveMiddleClose);
                case "close_close":
                    return getStringById(StringIds.perspectiveCloseClose);
                case "distant_close":
                    return getStringById(StringIds.perspectiveDistantClose);
                case "distant":
                    return getStringById(StringIds.perspectiveDistant);
                default:
                    return "";
            }
        }

        /**
         * Each of the four join helpers returns "" for an empty type, which blanks the whole prism
         * field, and otherwise returns the type followed directly by the value.
         */
        private String joinHorizontalLeft(String type, String value) {
            if (type.isEmpty()) {
                return "";
            }
            return type + value;
        }

        private String joinHorizontalRight(String type, String value) {
            if (type.isEmpty()) {
                return "";
            }
            return type + value;
        }

        private String joinVerticalLeft(String type, String value) {
            if (type.isEmpty()) {
                return "";
            }
            return type + value;
        }

        private String joinVerticalRight(String type, String value) {
            if (type.isEmpty()) {
                return "";
            }
            return type + value;
        }

        /**
         * A null type gives "", and the join helpers then blank the field. Otherwise a space is
         * added, so "up" with amount 2.0f becomes "up " and is joined into "up 2.00".
         */
        private String withTrailingSpace(String type) {
            if (type == null) {
                return "";
            }
            return type + " ";
        }

        /**
         * Runs on every LiveData change and sets every field, so a reused holder keeps no text
         * from the card it showed before.
         */
        private void populateFields(Prescription prescription) {
            binding.titleText.setText(prescription.getName());
            binding.karteBinding.agreeCheckBox.setText(perspectiveLabel(prescription.getPerspectiveType()));
            binding.karteBinding.sphRightText.setText(formatDiopter(prescription.getSphRight()));
            binding.karteBinding.sphLeftText.setText(formatDiopter(prescription.getSphLeft()));
            binding.karteBinding.inputField.setText(formatDiopter(prescription.getCylRight()));
            binding.karteBinding.counterText.setText(formatDiopter(prescription.getCylLeft()));
            // An axis of 0 is shown as the axisZero string with the empty appearance. A value such
            // as 90 is shown as "90" with the value appearance. The appearance is set before the
            // text.
            int labelAppearanceRes = prescription.getAxisRight() == 0
                    ? DimenIds.axisEmptyAppearance
                    : DimenIds.axisValueAppearance;
            binding.karteBinding.axisRightText.setTextAppearance(labelAppearanceRes);
            String axisRight = prescription.getAxisRight() == 0
                    ? getStringById(StringIds.axisZero)
                    : String.valueOf(prescription.getAxisRight());
            binding.karteBinding.axisRightText.setText(axisRight);
            binding.karteBinding.hintText.setTextAppearance(prescription.getAxisLeft() == 0
                    ? DimenIds.axisEmptyAppearance
                    : DimenIds.axisValueAppearance);
            String axisLeft = prescription.getAxisLeft() == 0
                    ? getStringById(StringIds.axisZero)
                    : String.valueOf(prescription.getAxisLeft());
            binding.karteBinding.hintText.setText(axisLeft);
            binding.karteBinding.valueText.setText(formatDiopter(prescription.getPdRight()));
            binding.karteBinding.detailText.setText(formatDiopter(prescription.getPdLeft()));
            binding.karteBinding.descriptionText.setText(formatDiopter(prescription.getAddRight()));

            binding.karteBinding.subtitleText.setText(formatDiopter(prescription.getAddLeft()));
            // The vision value is turned into text with String.valueOf, and "0.0" is passed to
            // TextFormats.firstNonEmpty as the fallback.
            binding.karteBinding.visionText.setText(TextFormats.firstNonEmpty(String.valueOf(prescription.getVision()), "0.0"));
            binding.karteBinding.footerText.setText(formatDiopter(prescription.getEpRight()));
            binding.karteBinding.rememberCheckBox.setText(formatDiopter(prescription.getEpLeft()));
            // Each prism field shows its type and formatted amount, for example "up 2.00", or
            // stays blank when the type is null.
            binding.karteBinding.prismHorizontalRightText.setText(joinHorizontalRight(
                    withTrailingSpace(prescription.getPrismHorizontalRightType()),
                    formatDiopter(prescription.getPrismHorizontalRight())
            ));
            binding.karteBinding.toolbar.setText(joinHorizontalLeft(
                    withTrailingSpace(prescription.getPrismHorizontalLeftType()),
                    formatDiopter(prescription.getPrismHorizontalLeft())
            ));
            binding.karteBinding.prismVerticalRightText.setText(joinVerticalRight(
                    withTrailingSpace(prescription.getPrismVerticalRightType()),
                    formatDiopter(prescription.getPrismVerticalRight())
            ));
            binding.karteBinding.prismVerticalLeftText.setText(joinVerticalLeft(
                    withTrailingSpace(prescription.getPrismVerticalLeftType()),
                    formatDiopter(prescription.getPrismVerticalLeft())
            ));
        }

        @Override
        public void onItemExpand(boolean b) {
            if (listener == null) return;
            listener.onItemExpand();
        }

        public String getStringById(int id) {
            if (context == null) return "";
            return context.getString(id);
        }

        /**
         * setValue runs first, so when the owner is at least STARTED the observer gets this record
         * as soon as it registers. Both calls must be made on the main thread.
         */
        public void setPrescription(Prescription model) {
            viewModel.setPrescription(model);
            viewModel.getPrescriptionData().observe(lifecycleOwner, prescriptionObserver);
        }

    }

    /**
     * The holder must come from onCreateView, which only builds PrescriptionViewHolder; any other
     * holder fails the cast.
     */
    public void bindPrescription(Prescription model, int position, CardStackView.ViewHolder holder) {
        ((PrescriptionViewHolder) holder).setPrescription(model);
    }

    /**
     * Replaces any earlier listener. null is allowed, but only onItemExpand checks for it.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
