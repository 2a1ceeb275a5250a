/*
 * Fetches a game feed and lists it in a single-column RecyclerView. onCreateView wires the views
 * and calls getgamedata, which requests the link held in AppTimeHandler.appStructureBase, parses
 * the body into a GameModel and hands its games to GameCategoryAdapter. The request is
 * asynchronous, so the list fills only when a response arrives. Failures are logged or toasted,
 * and the progress bar then stays visible.
 */
package com.obrerio.unidq;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerio.unidq.Tools.AppTimeHandler;
import com.obrerio.unidq.adapter.GameCategoryAdapter;
import com.obrerio.unidq.retrofit.ApiiClient;
import com.obrerio.unidq.retrofit.ApiiInterface;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameFragment extends Fragment
{

    RecyclerView categoryrecycler;
    ProgressBar progressbar;

    public GameFragment()
    {
    }

    private void getgamedata()
    {
        try
        {
            // The base URL is fixed, but the requested link comes from the shared config. That
            // config must already be loaded when this fragment is created.
            ApiiClient.getClient("https://pub.gamezop.com").create(ApiiInterface.class).getAppStructure(AppTimeHandler.appStructureBase.getGamezop_link()).enqueue(new Callback<ResponseBody>() {

                public void onFailure(Call<ResponseBody> call, Throwable throwable)
                {
                    // A network failure is only logged, and the progress bar keeps spinning.
                    Log.e("----errorc", (new StringBuilder()).append("").append(throwable.getMessage()).toString());
                }

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    Log.e("----response", (new StringBuilder()).append("").append(response).toString());
                    try
                    {
                        if(response.body() != null)
                        {
                            // Html.fromHtml turns any markup and entities in the body into plain
                            // text before Gson reads it as JSON.
                            String json = Html.fromHtml(response.body().string()).toString();
                            GameModel gamemodel = new Gson().fromJson(json, GameModel.class);
                            // If the JSON has no "games" key the list is null. Any exception from
                            // here on, including one from a detached fragment, is caught and
                            // logged below.
                            categoryrecycler.setAdapter(new GameCategoryAdapter(getActivity(), gamemodel.getGames()));
                            // The spinner is hidden only after a successful parse.
                            progressbar.setVisibility(View.GONE);
                        } else
                        {
                            // Retrofit gives a null body for a non-success status, so that case
                            // ends up here with a short toast and no list.
                            Toast.makeText(getActivity(), "else", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    catch(Exception exception)
                    {
                        Log.e("----errorb", (new StringBuilder()).append("").append(exception.getMessage()).toString());
                    }
                }
            });
        }
        catch(Exception exception)
        {
            Log.e("----errord", (new StringBuilder()).append("").append(exception.getMessage()).toString());
        }
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_game, viewgroup, false);
        categoryrecycler = view.findViewById(R.id.categoryrecycler);
        progressbar = view.findViewById(R.id.progressbar);
        // A span count of 1 makes the grid act as a plain vertical list.
        categoryrecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        getgamedata();
        return view;
    }

    public void onClick(View view)
    {
    }
}
