{
  "custom_ads_details": [
    {
      "ads_title2": "Word Quest",
      "description": "Find the hidden words in every puzzle.",
      "big_banner": "https://www.app-config.example/images/config_banner1.png",
      "small_logo": "https://www.app-config.example/images/config_logo1.png",
      "button_text": "Install",
      "click_link": "https://www.app-config.example/apps/wordquest"
    },
    {
      "ads_title2": "Daily Quiz",
      "description": "Ten new questions every day.",
      "big_banner": "https://www.app-config.example/images/config_banner2.png",
      "small_logo": "https://www.app-config.example/images/config_logo2.png",
      "button_text": "Play now",
      "click_link": "https://www.app-config.example/apps/dailyquiz"
    },
    {
      "ads_title2": "Tile Match",
      "description": "Match three tiles to clear the board.",
      "big_banner": "https://www.app-config.example/images/config_banner1.png",
      "small_logo": "https://www.app-config.example/images/config_logo2.png",
      "button_text": "Get it",
      "click_link": "https://www.app-config.example/apps/tilematch"
    }
  ]
}
