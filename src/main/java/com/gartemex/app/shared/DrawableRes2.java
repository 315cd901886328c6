/*
 * Gathers the shared module's drawable ids. Besides a back arrow, they are per-subject banner and
 * colour ids that all point at R.color entries. Most subjects have a Banner field and a Color
 * field with the same value; a few have only one unsuffixed field.
 */
package com.gartemex.app.shared;

import com.gartemex.app.R;

/**
 * The shared module's drawable ids. A subject's colour and banner are its colour, which serves both
 * as a colour and as a drawable.
 */
public final class DrawableRes2 {

  /**
   * The only id here taken from R.drawable.
   */
  public static final int backArrow = R.drawable.ic_back_arrow;

  /**
   * Each Banner and Color pair holds equal ints, so code comparing an id cannot tell which was
   * meant. Android loads a colour resource requested as a drawable as a ColorDrawable filled with
   * that colour.
   */
  public static final int accountsBanner = R.color.subject_accounts;
  public static final int accountsColor = R.color.subject_accounts;
  public static final int agriculturalScienceBanner = R.color.subject_agricultural_science;
  public static final int agriculturalScienceColor = R.color.subject_agricultural_science;
  public static final int biologyBanner = R.color.subject_biology;
  public static final int biologyColor = R.color.subject_biology;
  public static final int chemistryBanner = R.color.subject_chemistry;
  public static final int chemistryColor = R.color.subject_chemistry;
  public static final int christianReligiousKnowledgeBanner = R.color.subject_christian_religious_knowledge;
  public static final int christianReligiousKnowledgeColor = R.color.subject_christian_religious_knowledge;
  public static final int commerceBanner = R.color.subject_commerce;
  public static final int commerceColor = R.color.subject_commerce;
  /**
   * The subject_default pair; no other field here points at that colour.
   */
  public static final int defaultBanner = R.color.subject_default;
  public static final int defaultColor = R.color.subject_default;
  public static final int economicsBanner = R.color.subject_economics;
  public static final int economicsColor = R.color.subject_economics;
  /**
   * Geography, government, history, homeEconomics and islamicReligiousKnowledge, and music further
   * down, each have one field with no Banner or Color suffix.
   */
  public static final int geography = R.color.subject_geography;
  public static final int government = R.color.subject_government;
  public static final int history = R.color.subject_history;
  public static final int homeEconomics = R.color.subject_home_economics;
  public static final int islamicReligiousKnowledge = R.color.subject_islamic_religious_knowledge;
  /**
   * A single language pair on subject_language, rather than one per language.
   */
  public static final int languageBanner = R.color.subject_language;
  public static final int languageColor = R.color.subject_language;
  public static final int literatureBanner = R.color.subject_literature;
  public static final int literatureColor = R.color.subject_literature;
  public static final int mathematicsBanner = R.color.subject_mathematics;
  public static final int mathematicsColor = R.color.subject_mathematics;
  public static final int music = R.color.subject_music;
  public static final int physicsBanner = R.color.subject_physics;
  /**
   * Physics closes the list; arabic, arts, english, french, hausa, igbo and yoruba have no entry
   * in this class.
   */
  public static final int physicsColor = R.color.subject_physics;
}
