/*
 * Shows the history list for the user whose id is stored in Pref. onCreateView inflates the
 * layout, attaches a HistoryAdapter over the fragment's items list and enqueues a getHistory
 * request for that id. While the request runs, the shimmer placeholder is visible. The callback
 * hides it and then either fills items and refreshes the adapter, or shows the no-data layout when
 * the call fails, returns an error status or yields an empty list.
 */
package com.obrerio.unidq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrerio.unidq.adapter.HistoryAdapter;
import com.obrerio.unidq.databinding.FragmentHistoryBinding;
import com.obrerio.unidq.modal.HistoryResp;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Pref;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryFragment extends Fragment {


    public FragmentActivity activity;

    public FragmentHistoryBinding binding;
    /**
     * Shared with the adapter, which reads this same list; only the response callback writes to
     * it.
     */
    public final ArrayList items = new ArrayList();
    public HistoryAdapter adapter;
    public Pref pref;

    @Override
    public final View onCreateView(

            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Inflated with the fragment's own layout inflater, not the one passed in
        binding = FragmentHistoryBinding.inflate(getLayoutInflater());
        activity = requireActivity();

        pref = new Pref(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HistoryAdapter(activity, items);
        binding.recyclerView.setAdapter(adapter);

        // The request is sent every time the view is created, and the callback runs later against
        // the binding captured by that creation.
        ApiClient.getRetrofit(activity).create(ApiInterface.class)
                .getHistory(pref.getUserId())
                .enqueue(new Callback<List<HistoryResp>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<HistoryResp>> call, @NonNull Response<List<HistoryResp>> response) {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.hideShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);

                        // An error status stops at the first test, so the body is read only on
                        // success; a successful but empty list takes the else branch.
                        if (response.isSuccessful() && !response.body().isEmpty()) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // Refills the adapter's list, so a view created again does not repeat
                            // the entries; notifyDataSetChanged redraws every row.
                            items.clear();
                            items.addAll(response.body());
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<HistoryResp>> call, @NonNull Throwable t) {
                        // A failed request shows the no-data layout in place of the placeholder.
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                });

        // The root is returned at once, before the request completes, with the shimmer still
        // showing.
        return binding.rootView;
    }

}
