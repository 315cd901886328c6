package com.gartemex.app.shared;

import com.gartemex.app.R;

/**
 * The shared module's subject constants: each subject's id, and its icon (a drawable) and label
 * (a colour). Subjects without their own art share the default icon.
 */
public final class SubjectConstants {

  public static final int ACCOUNTS = 1;
  public static final int AGRICULTURAL_SCIENCE = 2;
  public static final int ARABIC = 3;
  public static final int ARTS = 4;
  public static final int BIOLOGY = 5;
  public static final int CHEMISTRY = 6;
  public static final int CHRISTIAN_RELIGIOUS_KNOWLEDGE = 7;
  public static final int COMMERCE = 8;
  public static final int ECONOMICS = 9;
  public static final int ENGLISH = 10;
  public static final int FRENCH = 11;
  public static final int GEOGRAPHY = 12;
  public static final int GOVERNMENT = 13;
  public static final int HAUSA = 14;
  public static final int HISTORY = 15;
  public static final int HOME_ECONOMICS = 16;
  public static final int IGBO = 17;
  public static final int ISLAMIC_RELIGIOUS_KNOWLEDGE = 18;
  public static final int LITERATURE = 19;
  public static final int MATHEMATICS = 20;
  public static final int MUSIC = 21;
  public static final int PHYSICS = 22;
  public static final int YORUBA = 23;

  public static final int accountsIcon = R.drawable.ic_subject;
  public static final int accountsLabel = R.color.subject_accounts;
  public static final int agriculturalScienceIcon = R.drawable.ic_subject;
  public static final int agriculturalScienceLabel = R.color.subject_agricultural_science;
  public static final int arabicIcon = R.drawable.ic_subject;
  public static final int arabicLabel = R.color.subject_arabic;
  public static final int biologyIcon = R.drawable.ic_subject;
  public static final int biologyLabel = R.color.subject_biology;
  public static final int chemistryIcon = R.drawable.ic_subject;
  public static final int chemistryLabel = R.color.subject_chemistry;
  public static final int christianReligiousKnowledgeIcon = R.drawable.ic_subject;
  public static final int christianReligiousKnowledgeLabel = R.color.subject_christian_religious_knowledge;
  public static final int commerceIcon = R.drawable.ic_subject;
  public static final int commerceLabel = R.color.subject_commerce;
  public static final int economicsIcon = R.drawable.ic_subject;
  public static final int economicsLabel = R.color.subject_economics;
  public static final int englishIcon = R.drawable.ic_subject;
  public static final int englishLabel = R.color.subject_english;
  public static final int frenchIcon = R.drawable.ic_subject;
  public static final int frenchLabel = R.color.subject_french;
  public static final int geographyIcon = R.drawable.ic_subject;
  public static final int geographyLabel = R.color.subject_geography;
  public static final int governmentIcon = R.drawable.ic_subject;
  public static final int governmentLabel = R.color.subject_government;
  public static final int hausaIcon = R.drawable.ic_subject;
  public static final int hausaLabel = R.color.subject_hausa;
  public static final int historyIcon = R.drawable.ic_subject;
  public static final int historyLabel = R.color.subject_history;
  public static final int homeEconomicsIcon = R.drawable.ic_subject;
  public static final int homeEconomicsLabel = R.color.subject_home_economics;
  public static final int igboIcon = R.drawable.ic_subject;
  public static final int igboLabel = R.color.subject_igbo;
  public static final int islamicReligiousKnowledgeIcon = R.drawable.ic_subject;
  public static final int islamicReligiousKnowledgeLabel = R.color.subject_islamic_religious_knowledge;
  public static final int literatureIcon = R.drawable.ic_subject;
  public static final int literatureLabel = R.color.subject_literature;
  public static final int mathematicsIcon = R.drawable.ic_subject;
  public static final int mathematicsLabel = R.color.subject_mathematics;
  public static final int musicIcon = R.drawable.ic_subject;
  public static final int musicLabel = R.color.subject_music;
  public static final int physicsIcon = R.drawable.ic_subject;
  public static final int physicsLabel = R.color.subject_physics;
  public static final int yorubaIcon = R.drawable.ic_subject;
  public static final int yorubaLabel = R.color.subject_yoruba;
  public static final int defaultIcon = R.drawable.ic_subject;
  public static final int defaultLabel = R.color.subject_default;

  private SubjectConstants() {
  }
}
