package com.obrerio.unidq.Tools;

import com.obrerio.unidq.datamodel.AppStructureBase;
import com.obrerio.unidq.model.CustomModel;

/**
 * The loaded remote config and custom ads, shared by the config screens. SplashActivity fills
 * both; until then appStructureBase holds an empty config and customModel is null.
 */
public class AppTimeHandler
{

    public static AppStructureBase appStructureBase = new AppStructureBase();
    public static CustomModel customModel;

    public AppTimeHandler()
    {
    }
}
