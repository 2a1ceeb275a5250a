{
  "admob_on_off": 1,
  "iron_on_off": 1,
  "unity_on_off": 0,
  "custom_ads_on_off": 1,
  "custom_open_ads_on_off": 1,
  "startscreen_on_off": 1,
  "playbtn_on_off": 1,
  "startbtn_on_off": 1,
  "ironsource_banner_third_activity": 0,
  "admob_inter_id": "config-admob-interstitial",
  "admob_banner_id": "config-admob-banner",
  "admob_native_id": "config-admob-native",
  "admob_open_id": "config-admob-open",
  "iron_app_id": "config-iron-app",
  "unity_game_id": "config-unity-game",
  "unity_inter_id": "config-unity-interstitial",
  "custom_link": "https://www.app-config.example/panel/customads.php?pkg=",
  "gamezop_link": "https://www.app-config.example/gamezop/v3/games?id=config",
  "game_ads_link": "https://www.app-config.example/games/",
  "playbtn_link": "https://www.app-config.example/play/",
  "app_text": [
    {"title": "https://www.app-config.example/images/config_text1.png"},
    {"title": "https://www.app-config.example/images/config_text2.png"},
    {"title": "https://www.app-config.example/images/config_text3.png"}
  ]
}
