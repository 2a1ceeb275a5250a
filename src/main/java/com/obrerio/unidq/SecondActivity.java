package com.obrerio.unidq;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerio.unidq.Tools.AppTimeHandler;
import com.obrerio.unidq.adapter.SecondAdapter;
import com.obrerio.unidq.datamodel.AppStructureBase;

import java.util.ArrayList;

/**
 * Lists the loaded config's app_text entries through SecondAdapter.
 */
public class SecondActivity extends AppCompatActivity
{

    ListView listview;

    public SecondActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_second);
        listview = findViewById(R.id.listview);
        // Before any config has loaded there is no list, and the screen shows none.
        ArrayList<AppStructureBase.app_text> arraylist = AppTimeHandler.appStructureBase.getApp_text();
        if(arraylist == null)
            arraylist = new ArrayList<AppStructureBase.app_text>();
        listview.setAdapter(new SecondAdapter(arraylist, this));
    }
}
