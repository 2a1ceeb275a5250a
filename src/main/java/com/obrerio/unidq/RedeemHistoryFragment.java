/*
 * Fragment that fetches the current user's redeem history each time its view is created and shows
 * it in a vertical list. A shimmer placeholder runs until the call returns. A non-empty successful
 * reply fills the shared items list and shows the RecyclerView, while an empty or unsuccessful
 * reply shows contentLayout instead.
 */
package com.obrerio.unidq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrerio.unidq.adapter.RedeemHistoryAdapter;
import com.obrerio.unidq.databinding.FragmentRedeemHistoryBinding;
import com.obrerio.unidq.modal.RedeemHistoryResp;
import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.services.ApiInterface;
import com.obrerio.unidq.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemHistoryFragment extends Fragment {

    /**
     * This list is shared with the adapter. Each successful fetch clears it before adding its
     * results.
     */
    public final ArrayList items = new ArrayList();
    public FragmentRedeemHistoryBinding binding;
    public FragmentActivity activity;
    public Pref pref;
    public RedeemHistoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and without the container; the returned root
        // is attached by the fragment manager.
        binding = FragmentRedeemHistoryBinding.inflate(getLayoutInflater());
        // requireActivity throws if the fragment is not attached, so this must run in onCreateView
        // or later.
        activity = requireActivity();
        pref = new Pref(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RedeemHistoryAdapter(activity, items);

        binding.recyclerView.setAdapter(adapter);

        ApiInterface api = ApiClient.getRetrofit(activity).create(ApiInterface.class);

        // The history is requested for the user id stored in Pref.
        Call<List<RedeemHistoryResp>> redeemHistoryCall = api.getRedeemHistory(pref.getUserId());

        redeemHistoryCall.enqueue(new Callback<List<RedeemHistoryResp>>() {
            @Override
            public void onResponse(Call<List<RedeemHistoryResp>> call, Response<List<RedeemHistoryResp>> response) {
                // The shimmer is stopped on any HTTP response, before the status is checked.
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.hideShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().size() != 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        items.clear();
                        items.addAll(response.body());
                        adapter.notifyDataSetChanged();
                        // Returning here skips the fallback, so contentLayout stays hidden when
                        // there are results.
                        return;
                    }
                }

                // Reached for an unsuccessful status or an empty list; the RecyclerView is left as
                // it was.
                binding.contentLayout.setVisibility(View.VISIBLE);

            }

            // On a network failure the shimmer stops and the content layout is shown, as for an
            // unsuccessful response.
            @Override
            public void onFailure(Call<List<RedeemHistoryResp>> call, Throwable t) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }
}
