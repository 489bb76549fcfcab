/*
 * Holds the premium screen's views for the generated subclass, which passes them to the
 * constructor. Several of the views can be reached under two field names.
 */
package app.databinding;

/**
 * Binding base for activity_billing_premium: plans list and subscribe button.
 */
public abstract class ActivityBillPremiumBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each pair names a single view: ivClose and btnBack are the same object, and the same holds
     * for the plan list pair and the subscribe button pair.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivClose, btnBack;
    public final android.view.View layoutMonthlySubscribe;
    public final android.view.View layoutWeeklySubscribe;
    public final android.view.View layoutYearlySubscribe;
    public final androidx.recyclerview.widget.RecyclerView subscribeRecyclerView, rvPlans;
    public final com.norroro.design.widget.LiteFitTextView tvBtnSubscribe, btnSubscribe;
    public final android.widget.TextView tvPeriodTip;
    public final android.widget.TextView tvPremiumManage;

    /**
     * The view arguments must come in this order. There are no separate arguments for the alias
     * fields.
     */
    protected ActivityBillPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, android.view.View layoutMonthlySubscribe, android.view.View layoutWeeklySubscribe, android.view.View layoutYearlySubscribe, androidx.recyclerview.widget.RecyclerView subscribeRecyclerView, com.norroro.design.widget.LiteFitTextView tvBtnSubscribe, android.widget.TextView tvPeriodTip, android.widget.TextView tvPremiumManage) {
        super(bindingComponent, root, localFieldCount);
        // Java's chained assignment stores the same reference in both fields.
        this.ivClose = this.btnBack = ivClose;
        this.layoutMonthlySubscribe = layoutMonthlySubscribe;
        this.layoutWeeklySubscribe = layoutWeeklySubscribe;
        this.layoutYearlySubscribe = layoutYearlySubscribe;
        this.subscribeRecyclerView = this.rvPlans = subscribeRecyclerView;
        this.tvBtnSubscribe = this.btnSubscribe = tvBtnSubscribe;
        this.tvPeriodTip = tvPeriodTip;
        this.tvPremiumManage = tvPremiumManage;
    }
}
