package com.gartemex.app.shared;

import com.gartemex.app.R;

/**
 * The shared module's drawable ids.
 */
public final class DrawableRes2 {

  public static final int accountsBanner = R.drawable.ic_subject_banner;
  public static final int accountsColor = R.drawable.ic_subject_color;
  public static final int agriculturalScienceBanner = R.drawable.ic_subject_banner;
  public static final int agriculturalScienceColor = R.drawable.ic_subject_color;
  public static final int biologyBanner = R.drawable.ic_subject_banner;
  public static final int biologyColor = R.drawable.ic_subject_color;
  public static final int chemistryBanner = R.drawable.ic_subject_banner;
  public static final int chemistryColor = R.drawable.ic_subject_color;
  public static final int christianReligiousKnowledgeBanner = R.drawable.ic_subject_banner;
  public static final int christianReligiousKnowledgeColor = R.drawable.ic_subject_color;
  public static final int commerceBanner = R.drawable.ic_subject_banner;
  public static final int commerceColor = R.drawable.ic_subject_color;
  public static final int defaultBanner = R.drawable.ic_subject_banner;
  public static final int defaultColor = R.drawable.ic_subject_color;
  public static final int economicsBanner = R.drawable.ic_subject_banner;
  public static final int economicsColor = R.drawable.ic_subject_color;
  public static final int geography = R.drawable.ic_subject_color;
  public static final int government = R.drawable.ic_subject_color;
  public static final int history = R.drawable.ic_subject_color;
  public static final int homeEconomics = R.drawable.ic_subject_color;
  public static final int islamicReligiousKnowledge = R.drawable.ic_subject_color;
  public static final int languageBanner = R.drawable.ic_subject_banner;
  public static final int languageColor = R.drawable.ic_subject_color;
  public static final int literatureBanner = R.drawable.ic_subject_banner;
  public static final int literatureColor = R.drawable.ic_subject_color;
  public static final int mathematicsBanner = R.drawable.ic_subject_banner;
  public static final int mathematicsColor = R.drawable.ic_subject_color;
  public static final int music = R.drawable.ic_subject_color;
  public static final int physicsBanner = R.drawable.ic_subject_banner;
  public static final int physicsColor = R.drawable.ic_subject_color;
}
