/*
 * Three parallel groups of colour resource ids: the subject's own colour in upper case, then Label
 * fields, then Icon fields. For each subject, the upper-case and Label fields point at the same
 * subject_* colour. Every Icon field points at subject_on_color. A subject's label colour
 * therefore equals its own colour, and all subjects share one icon colour. The class holds only
 * static fields and cannot be instantiated.
 */
package com.gartemex.app.shared;

import com.gartemex.app.R;

/**
 * The subjects' colour ids: each subject's own colour (also its id in SubjectIdMapper, which
 * ColorResolver resolves), its label (progress) colour, and the colour of text and icons on it.
 */
public final class SubjectConstants {

  /**
   * Upper-case group: 23 subjects, including ARTS but with no default entry. Because these equal
   * the Label fields int for int, ACCOUNTS == accountsLabel is true, so the two groups can't be
   * told apart by value.
   */
  public static final int ACCOUNTS = R.color.subject_accounts;
  public static final int AGRICULTURAL_SCIENCE = R.color.subject_agricultural_science;
  public static final int ARABIC = R.color.subject_arabic;
  /**
   * ARTS has no Label or Icon field in the groups below.
   */
  public static final int ARTS = R.color.subject_arts;
  public static final int BIOLOGY = R.color.subject_biology;
  public static final int CHEMISTRY = R.color.subject_chemistry;
  public static final int CHRISTIAN_RELIGIOUS_KNOWLEDGE = R.color.subject_christian_religious_knowledge;
  public static final int COMMERCE = R.color.subject_commerce;
  public static final int ECONOMICS = R.color.subject_economics;
  /**
   * ENGLISH, FRENCH, ARABIC, HAUSA, IGBO and YORUBA each get their own colour here, whereas
   * DrawableRes2 has a single language entry.
   */
  public static final int ENGLISH = R.color.subject_english;
  public static final int FRENCH = R.color.subject_french;
  public static final int GEOGRAPHY = R.color.subject_geography;
  public static final int GOVERNMENT = R.color.subject_government;
  public static final int HAUSA = R.color.subject_hausa;
  public static final int HISTORY = R.color.subject_history;
  public static final int HOME_ECONOMICS = R.color.subject_home_economics;
  public static final int IGBO = R.color.subject_igbo;
  public static final int ISLAMIC_RELIGIOUS_KNOWLEDGE = R.color.subject_islamic_religious_knowledge;
  public static final int LITERATURE = R.color.subject_literature;
  public static final int MATHEMATICS = R.color.subject_mathematics;
  public static final int MUSIC = R.color.subject_music;
  public static final int PHYSICS = R.color.subject_physics;
  /**
   * YORUBA ends the upper-case group, and yorubaLabel and yorubaIcon end the other two, so the
   * groups run in the same alphabetical order.
   */
  public static final int YORUBA = R.color.subject_yoruba;

  /**
   * Label group: the same subjects minus ARTS, plus defaultLabel, again 23 fields.
   */
  public static final int accountsLabel = R.color.subject_accounts;
  public static final int agriculturalScienceLabel = R.color.subject_agricultural_science;
  public static final int arabicLabel = R.color.subject_arabic;
  public static final int biologyLabel = R.color.subject_biology;
  public static final int chemistryLabel = R.color.subject_chemistry;
  public static final int christianReligiousKnowledgeLabel = R.color.subject_christian_religious_knowledge;
  public static final int commerceLabel = R.color.subject_commerce;
  /**
   * defaultLabel is the only field in this class that points at subject_default.
   */
  public static final int defaultLabel = R.color.subject_default;
  public static final int economicsLabel = R.color.subject_economics;
  public static final int englishLabel = R.color.subject_english;
  public static final int frenchLabel = R.color.subject_french;
  public static final int geographyLabel = R.color.subject_geography;
  public static final int governmentLabel = R.color.subject_government;
  public static final int hausaLabel = R.color.subject_hausa;
  public static final int historyLabel = R.color.subject_history;
  public static final int homeEconomicsLabel = R.color.subject_home_economics;
  public static final int igboLabel = R.color.subject_igbo;
  public static final int islamicReligiousKnowledgeLabel = R.color.subject_islamic_religious_knowledge;
  public static final int literatureLabel = R.color.subject_literature;
  public static final int mathematicsLabel = R.color.subject_mathematics;
  public static final int musicLabel = R.color.subject_music;
  public static final int physicsLabel = R.color.subject_physics;
  /**
   * Each Label field repeats its upper-case twin; giving one subject a different label colour
   * means pointing its Label field at another resource.
   */
  public static final int yorubaLabel = R.color.subject_yoruba;

  /**
   * Icon group: every field is subject_on_color, so text and icons drawn over any subject's colour
   * use the same colour. Changing one subject means giving its field another resource, since they
   * all share one.
   */
  public static final int accountsIcon = R.color.subject_on_color;
  public static final int agriculturalScienceIcon = R.color.subject_on_color;
  public static final int arabicIcon = R.color.subject_on_color;
  public static final int biologyIcon = R.color.subject_on_color;
  public static final int chemistryIcon = R.color.subject_on_color;
  public static final int christianReligiousKnowledgeIcon = R.color.subject_on_color;
  public static final int commerceIcon = R.color.subject_on_color;
  /**
   * defaultIcon pairs with defaultLabel and is subject_on_color like the rest.
   */
  public static final int defaultIcon = R.color.subject_on_color;
  public static final int economicsIcon = R.color.subject_on_color;
  public static final int englishIcon = R.color.subject_on_color;
  public static final int frenchIcon = R.color.subject_on_color;
  public static final int geographyIcon = R.color.subject_on_color;
  public static final int governmentIcon = R.color.subject_on_color;
  public static final int hausaIcon = R.color.subject_on_color;
  public static final int historyIcon = R.color.subject_on_color;
  public static final int homeEconomicsIcon = R.color.subject_on_color;
  public static final int igboIcon = R.color.subject_on_color;
  public static final int islamicReligiousKnowledgeIcon = R.color.subject_on_color;
  public static final int literatureIcon = R.color.subject_on_color;
  public static final int mathematicsIcon = R.color.subject_on_color;
  public static final int musicIcon = R.color.subject_on_color;
  public static final int physicsIcon = R.color.subject_on_color;
  public static final int yorubaIcon = R.color.subject_on_color;

  /**
   * Private constructor, so the class only carries constants.
   */
  private SubjectConstants() {
  }
}
