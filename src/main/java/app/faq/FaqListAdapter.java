/*
 * Feeds a list of FAQ entries into a RecyclerView, one row per entry showing its question and
 * answer. onCreateViewHolder builds a FaqViewHolder from the faq_list_item layout,
 * onBindViewHolder fills that holder's two text views from the entry at the row's position, and
 * getItemCount reports the list size.
 */
package app.faq;

import ar.ViewInflater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.FaqItemEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqListAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Read live by getItemCount and onBindViewHolder, so a replaced or edited list shows only
     * after the RecyclerView is notified of the change.
     */
    public List<FaqItemEntity> faqItems;

    public FaqListAdapter(Context context, List<FaqItemEntity> faqListJson) {
        super();
        // A null list throws here; context is not checked.
        Intrinsics.checkNotNullParameter(faqListJson, "faqListJson");
        this.context = context;
        this.faqItems = faqListJson;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever creates FaqViewHolder instances.
        FaqViewHolder holderItem = (FaqViewHolder) holder;
        FaqItemEntity faqItem = faqItems.get(position);
        holderItem.questionView.setText(faqItem.getQuestion());
        holderItem.answerView.setText(faqItem.getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return new FaqViewHolder(ViewInflater.inflate2(context, R.layout.faq_list_item, parent, false,
                "from(context).inflate(R.\u2026list_item, parent, false)"));

    }

    @Override
    public int getItemCount() {
        return faqItems.size();
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionView;
        public final TextView answerView;

        public FaqViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every later bind.
            questionView = itemView.findViewById(R.id.tvQuestion);
            answerView = itemView.findViewById(R.id.tvAnswer);
        }
    }
}
