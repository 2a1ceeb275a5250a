/*
 * Gson target for the game feed, a top-level "games" array. Each entry holds a URL, two colour
 * strings, and nested objects for assets, categories, name and description. Every @SerializedName
 * maps its JSON key to the private field below it. The getters return exactly what Gson filled in,
 * so any key missing from the JSON reads back as null.
 */
package com.obrerio.unidq;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameModel
{

    public GameModel()
    {
    }

    /**
     * Returns null, not an empty list, when the JSON lacks "games".
     */
    public ArrayList<games> getGames()
    {
        return games;
    }

    @SerializedName("games")
    private ArrayList<games> games;

    /**
     * One element of the "games" array.
     */
    public class games
    {

        @SerializedName("url")
        private String url;
        @SerializedName("assets")
        private assets assets;
        @SerializedName("categories")
        private categories categories;
        @SerializedName("colorMuted")
        private String colorMuted;
        @SerializedName("colorVibrant")
        private String colorVibrant;
        @SerializedName("description")
        private description description;
        @SerializedName("name")
        private name name;


        public games()
        {
        }

        public String getUrl()
        {
            return url;
        }

        public String getColorMuted()
        {
            return colorMuted;
        }

        public String getColorVibrant()
        {
            return colorVibrant;
        }

        public name getName()
        {
            return name;
        }

        public description getDescription()
        {
            return description;
        }

        public assets getAssets()
        {
            return assets;
        }

        public categories getCategories()
        {
            return categories;
        }

        /**
         * Has no fields, so only an empty object is built from the JSON under "categories" and
         * none of its content is kept.
         */
        public class categories
        {
        }

        /**
         * Seven strings, each read from the JSON key named in its annotation and null when that
         * key is absent.
         */
        public class assets
        {

            public String getBrick()
            {
                return brick;
            }

            public String getBrickTiny()
            {
                return brickTiny;
            }

            public String getCover()
            {
                return cover;
            }

            public String getCoverTiny()
            {
                return coverTiny;
            }

            public String getSquare()
            {
                return square;
            }

            public String getThumb()
            {
                return thumb;
            }

            public String getWall()
            {
                return wall;
            }

            @SerializedName("brick")
            private String brick;
            @SerializedName("brickTiny")
            private String brickTiny;
            @SerializedName("cover")
            private String cover;
            @SerializedName("coverTiny")
            private String coverTiny;
            @SerializedName("square")
            private String square;
            @SerializedName("thumb")
            private String thumb;
            @SerializedName("wall")
            private String wall;
        }


        /**
         * Reads only the "en" string from the "name" object, and any other keys in it are dropped.
         */
        public class name
        {

            public String getEn()
            {
                return en;
            }

            @SerializedName("en")
            private String en;
        }


        /**
         * Same shape as name, holding the "en" string of the "description" object.
         */
        public class description
        {

            public String getEn()
            {
                return en;
            }

            @SerializedName("en")
            private String en;
        }

    }

}
