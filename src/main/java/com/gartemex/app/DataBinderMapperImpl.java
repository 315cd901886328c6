/*
 * Maps this module's Android layout resources to their data binding classes for the androidx data
 * binding library. A static SparseIntArray turns each R.layout id into a dense internal number
 * from 1 to 88. getDataBinder switches on that number, checks that the root view's tag string
 * names the same layout, and builds the matching binding class; the switch is split across two
 * methods. getLayoutId runs the reverse path, from tag string to R.layout id, through a HashMap,
 * and convertBrIdToString turns bindable property ids into names. collectDependencies gives the
 * framework three further mappers for layouts this table does not cover. All tables are filled in
 * static initializers and only read after that.
 */
package com.gartemex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.databinding.ExploreBindingImpl;
import com.gartemex.app.databinding.PerformanceBindingImpl;
import com.gartemex.app.databinding.QuestionDetailBinding2;
import com.gartemex.app.databinding.MessageItemBinding;
import com.gartemex.app.databinding.TopicItemBinding;
import com.gartemex.app.databinding.ToolbarSearchBinding;
import com.gartemex.app.databinding.GuardianEditBinding;
import com.gartemex.app.databinding.ExamStartBindingImpl;
import com.gartemex.app.databinding.TutorQuestionListBindingImpl;
import com.gartemex.app.databinding.ItemMessageBindingImpl;
import com.gartemex.app.databinding.ItemTopicBindingImpl;
import com.gartemex.app.databinding.ToolbarBindingImpl;
import com.gartemex.app.databinding.MainBindingImpl;
import com.gartemex.app.databinding.PapersBindingImpl;
import com.gartemex.app.databinding.QuizBindingImpl;
import com.gartemex.app.databinding.TutorSearchBindingImpl;
import com.gartemex.app.databinding.OptionItemBindingImpl;
import com.gartemex.app.databinding.TopicNavigationBindingImpl;
import com.gartemex.app.databinding.OnboardingBinding2;
import com.gartemex.app.databinding.InitializePasswordFormBinding;
import com.gartemex.app.databinding.SolutionStepsBinding2;
import com.gartemex.app.databinding.TutorSubjectsBinding;
import com.gartemex.app.databinding.ConstraintRootBinding;
import com.gartemex.app.databinding.TutorSubjectItemBinding;
import com.gartemex.app.databinding.ToolbarChipDarkBinding;
import com.gartemex.app.databinding.NavHostBinding2;
import com.gartemex.app.databinding.ResetPasswordBindingImpl;
import com.gartemex.app.databinding.InaccessibleSolutionBindingImpl;
import com.gartemex.app.databinding.OnboardingPageBindingImpl;
import com.gartemex.app.databinding.ExamItemBindingImpl;
import com.gartemex.app.databinding.ItemTutorQuestionBindingImpl;
import com.gartemex.app.databinding.ToolbarWithTitleBindingImpl;
import com.gartemex.app.databinding.UpdateButtonBindingImpl;
import com.gartemex.app.databinding.MainPerformanceBindingImpl;
import com.gartemex.app.databinding.SubjectDetailsBindingImpl;
import com.gartemex.app.databinding.VerifyFragmentBinding;
import com.gartemex.app.databinding.PerformanceCardBinding;
import com.gartemex.app.databinding.SubjectItemBinding2;
import com.gartemex.app.databinding.ToolbarWithCloseBinding;
import com.gartemex.app.databinding.ProfileAccountBinding;
import com.gartemex.app.databinding.AddSubjectBinding;
import com.gartemex.app.databinding.PersonalProfileBinding2;
import com.gartemex.app.databinding.SubjectImageBinding;
import com.gartemex.app.databinding.WebViewBindingImpl;
import com.gartemex.app.databinding.TopicProgressItemBindingImpl;
import com.gartemex.app.databinding.PracticeItemBindingImpl;
import com.gartemex.app.databinding.ToolbarBindingImpl2;
import com.gartemex.app.databinding.BookmarksFragmentBinding;
import com.gartemex.app.databinding.PracticeFragmentBinding;
import com.gartemex.app.databinding.TopicDetailsFragmentBinding;
import com.gartemex.app.databinding.WelcomeBindingImpl;
import com.gartemex.app.databinding.ToggleCardBindingImpl;
import com.gartemex.app.databinding.CardItemBindingImpl;
import com.gartemex.app.databinding.ToolbarTextBindingImpl;
import com.gartemex.app.databinding.QuestionBinding;
import com.gartemex.app.databinding.QuestionBinding2;
import com.gartemex.app.databinding.PerformanceTopicsBinding;
import com.gartemex.app.databinding.ImageTextBinding;
import com.gartemex.app.databinding.QuizCardBindingImpl;
import com.gartemex.app.databinding.PerformanceEmptyBindingImpl;
import com.gartemex.app.databinding.ToolbarDeleteBindingImpl;
import com.gartemex.app.databinding.BookmarkResultBinding2;
import com.gartemex.app.databinding.RegisterFormBinding2;
import com.gartemex.app.databinding.QuestionFragmentBinding;
import com.gartemex.app.databinding.NumberCardBinding;
import com.gartemex.app.databinding.TopicPerformanceBinding;
import com.gartemex.app.databinding.CardButtonBinding;
import com.gartemex.app.databinding.ToolbarBinding7;
import com.gartemex.app.databinding.ChatConversationBinding;
import com.gartemex.app.databinding.ExamResultBinding2;
import com.gartemex.app.databinding.TopicResultBinding2;
import com.gartemex.app.databinding.SelectableCardBinding2;
import com.gartemex.app.databinding.NumberQuestionBinding;
import com.gartemex.app.databinding.OptionCardBinding;
import com.gartemex.app.databinding.RegisterCreateBinding;
import com.gartemex.app.databinding.ExamDetailsBinding;
import com.gartemex.app.databinding.TopicListBindingImpl;
import com.gartemex.app.databinding.ChipBinding;
import com.gartemex.app.databinding.SubjectItemBinding3;
import com.gartemex.app.databinding.ItemMicrophoneBinding;
import com.gartemex.app.databinding.EducationFormBindingImpl;
import com.gartemex.app.databinding.ResultFragmentBinding;
import com.gartemex.app.databinding.QuestionPagerBinding;
import com.gartemex.app.databinding.RadioItemBinding;
import com.gartemex.app.databinding.SolutionStepBinding;
import com.gartemex.app.databinding.ProfileMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookups keep state only in static tables that are built once, so every instance answers the
 * same way. The framework calls getDataBinder with the resource id of a layout it has inflated. It
 * calls getLayoutId with a tag string. It calls collectDependencies to reach mappers for layouts
 * this table does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 88 with no gaps, one per layout, in alphabetical order
   * of the layout file names. They start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for
   * an unknown key, and getDataBinder uses a result of 0 to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  /**
   * activity_solution gets its own number, separate from activity_chat. The two layouts are later
   * bound to different classes, NavHostBinding2 and NavHostBinding, so the numbers must stay
   * distinct even though the class names look alike.
   */
  private static final int LAYOUT_ACTIVITYSOLUTION = 4;

  private static final int LAYOUT_ACTIVITYUPDATEAPPVERSION = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTADDSUBJECTS = 7;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 8;

  private static final int LAYOUT_FRAGMENTBOOKMARKQUESTION = 9;

  private static final int LAYOUT_FRAGMENTBOOKMARKRESULT = 10;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 11;

  private static final int LAYOUT_FRAGMENTCREATENEWACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTEDUCATION = 13;

  private static final int LAYOUT_FRAGMENTEXPLORE = 14;

  private static final int LAYOUT_FRAGMENTGUARDIANDETAILS = 15;

  private static final int LAYOUT_FRAGMENTPAPERS = 16;

  private static final int LAYOUT_FRAGMENTPASSWORDINITIALIZE = 17;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 18;

  private static final int LAYOUT_FRAGMENTPERFORMANCE = 19;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 20;

  private static final int LAYOUT_FRAGMENTPRACTICE = 21;

  private static final int LAYOUT_FRAGMENTQUESTION = 22;

  private static final int LAYOUT_FRAGMENTREGISTERFORM = 23;

  private static final int LAYOUT_FRAGMENTRESULT = 24;

  /**
   * Three result layouts sit next to each other here: fragment_result, fragment_result_details and
   * fragment_result_solution. Each has its own number and its own binding class in the switch
   * below, so adding a layout between them means renumbering every constant after it and its case
   * label with it.
   */
  private static final int LAYOUT_FRAGMENTRESULTDETAILS = 25;

  private static final int LAYOUT_FRAGMENTRESULTSOLUTION = 26;

  private static final int LAYOUT_FRAGMENTSCOREHISTORY = 27;

  private static final int LAYOUT_FRAGMENTSTARTEXAM = 28;

  private static final int LAYOUT_FRAGMENTSTARTQUIZ = 29;

  private static final int LAYOUT_FRAGMENTSTEPS = 30;

  private static final int LAYOUT_FRAGMENTSTEPSINACCESSIBLE = 31;

  private static final int LAYOUT_FRAGMENTSUBJECTDETAILS = 32;

  private static final int LAYOUT_FRAGMENTTHANKYOU = 33;

  private static final int LAYOUT_FRAGMENTTOPICDETAILS = 34;

  private static final int LAYOUT_FRAGMENTTOPICMAP = 35;

  private static final int LAYOUT_FRAGMENTTOPICQUESTION = 36;

  private static final int LAYOUT_FRAGMENTTOPICRESULT = 37;

  private static final int LAYOUT_FRAGMENTTOPICS = 38;

  private static final int LAYOUT_FRAGMENTTUTORQUESTION = 39;

  private static final int LAYOUT_FRAGMENTTUTORQUESTIONDETAIL = 40;

  private static final int LAYOUT_FRAGMENTTUTORQUESTIONPAGE = 41;

  private static final int LAYOUT_FRAGMENTTUTORSEARCH = 42;

  private static final int LAYOUT_FRAGMENTTUTORSUBJECT = 43;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 44;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNT = 45;

  private static final int LAYOUT_FRAGMENTWEB = 46;

  private static final int LAYOUT_FRAGMENTWELCOME = 47;

  /**
   * The item layouts start here at 48. Numbers 48 to 52 are still handled by the switch in
   * getDataBinder. Number 53 and above fall through to bindLayoutsSecondGroup. Moving a constant
   * across that boundary without moving its case would make that layout return null.
   */
  private static final int LAYOUT_ITEMADDSUBJECT = 48;

  private static final int LAYOUT_ITEMBOOKMARK = 49;

  private static final int LAYOUT_ITEMBOOKMARKNAVIGATION = 50;

  private static final int LAYOUT_ITEMBOOKMARKTOPIC = 51;

  private static final int LAYOUT_ITEMGOAL = 52;

  /**
   * This is the first number (53) that the first switch has no case for. From here on, lookups
   * reach bindLayoutsSecondGroup, which receives the tag that getDataBinder has already read.
   */
  private static final int LAYOUT_ITEMMESSAGEOTHER = 53;

  private static final int LAYOUT_ITEMMESSAGEYOU = 54;

  private static final int LAYOUT_ITEMOPTION = 55;

  private static final int LAYOUT_ITEMPAGINATIONPROGRESS = 56;

  private static final int LAYOUT_ITEMPASTPAPER = 57;

  private static final int LAYOUT_ITEMPERFORMANCESCOREHISTORY = 58;

  private static final int LAYOUT_ITEMPERFORMANCETOPICMAP = 59;

  private static final int LAYOUT_ITEMQUESTIONNAVIGATION = 60;

  private static final int LAYOUT_ITEMQUIZ = 61;

  private static final int LAYOUT_ITEMRESULT = 62;

  private static final int LAYOUT_ITEMRESULTQUESTIONNAVIGATION = 63;

  private static final int LAYOUT_ITEMSELECTSUBJECT = 64;

  private static final int LAYOUT_ITEMSTEP = 65;

  private static final int LAYOUT_ITEMSUBJECT = 66;

  private static final int LAYOUT_ITEMTOPIC = 67;

  private static final int LAYOUT_ITEMTOPICNAVIGATION = 68;

  private static final int LAYOUT_ITEMTUTOR = 69;

  private static final int LAYOUT_ITEMTUTORQUESTION = 70;

  private static final int LAYOUT_ITEMTUTORSUBJECT = 71;

  private static final int LAYOUT_ITEMTUTORIALPAGE = 72;

  /**
   * The layout_ prefixed include layouts start at 73. Their number is tied only to their position
   * in this list, not to the R.layout value they map from.
   */
  private static final int LAYOUT_LAYOUTMOCKEXAMOPTION = 73;

  private static final int LAYOUT_LAYOUTPERFORMANCETABSEMPTYSTATE = 74;

  private static final int LAYOUT_LAYOUTSIGNUPBOX = 75;

  private static final int LAYOUT_LAYOUTSUBJECTDETAILSOPTION = 76;

  private static final int LAYOUT_LAYOUTVOICERECORD = 77;

  private static final int LAYOUT_NAVDRAWERHEADER = 78;

  /**
   * The toolbar layouts fill 79 to 88. They are the last group in both switches, so a new toolbar
   * layout after toolbar_title would take 89. It would then need an entry in both lookup tables
   * and a case in bindLayoutsSecondGroup.
   */
  private static final int LAYOUT_TOOLBARADDSUBJECTSEARCH = 79;

  private static final int LAYOUT_TOOLBARBACKSEARCH = 80;

  private static final int LAYOUT_TOOLBARCHIP = 81;

  private static final int LAYOUT_TOOLBARCHIPDARK = 82;

  private static final int LAYOUT_TOOLBARMAIN = 83;

  private static final int LAYOUT_TOOLBARRESULT = 84;

  private static final int LAYOUT_TOOLBARSEARCH = 85;

  private static final int LAYOUT_TOOLBARTEXT = 86;

  private static final int LAYOUT_TOOLBARTEXTDELETE = 87;

  /**
   * The highest internal number, 88, equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. It also equals the initial capacities given
   * to both of them.
   */
  private static final int LAYOUT_TOOLBARTITLE = 88;

  /**
   * The key is an R.layout resource id and the value is the internal number above. SparseIntArray
   * keeps its keys sorted and finds them by binary search. get(key) returns 0 when the key is
   * missing, and getDataBinder relies on that. The 88 passed in is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs an R.layout id with its internal number. Because the R.layout values are
    // distinct resource ids, no entry overwrites another, and the table ends up with exactly 88
    // keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solution, LAYOUT_ACTIVITYSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_app_version, LAYOUT_ACTIVITYUPDATEAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_subjects, LAYOUT_FRAGMENTADDSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_question, LAYOUT_FRAGMENTBOOKMARKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_result, LAYOUT_FRAGMENTBOOKMARKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_account, LAYOUT_FRAGMENTCREATENEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_details, LAYOUT_FRAGMENTGUARDIANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_papers, LAYOUT_FRAGMENTPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_initialize, LAYOUT_FRAGMENTPASSWORDINITIALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    // fragment_register_form maps to 23, and fragment_create_new_account maps to 12 above. Both
    // are account screens but are bound to different classes, RegisterFormBinding2 and
    // RegisterCreateBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_form, LAYOUT_FRAGMENTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_details, LAYOUT_FRAGMENTRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_solution, LAYOUT_FRAGMENTRESULTSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_history, LAYOUT_FRAGMENTSCOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_exam, LAYOUT_FRAGMENTSTARTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_quiz, LAYOUT_FRAGMENTSTARTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps, LAYOUT_FRAGMENTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_inaccessible, LAYOUT_FRAGMENTSTEPSINACCESSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_details, LAYOUT_FRAGMENTSUBJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thank_you, LAYOUT_FRAGMENTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_details, LAYOUT_FRAGMENTTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_map, LAYOUT_FRAGMENTTOPICMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_question, LAYOUT_FRAGMENTTOPICQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_result, LAYOUT_FRAGMENTTOPICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_question, LAYOUT_FRAGMENTTUTORQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_question_detail, LAYOUT_FRAGMENTTUTORQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_question_page, LAYOUT_FRAGMENTTUTORQUESTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_search, LAYOUT_FRAGMENTTUTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_subject, LAYOUT_FRAGMENTTUTORSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account, LAYOUT_FRAGMENTVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // fragment_welcome is the last fragment layout (47). The item_ entries that follow start the
    // block that ends up split across the two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_subject, LAYOUT_ITEMADDSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_navigation, LAYOUT_ITEMBOOKMARKNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_topic, LAYOUT_ITEMBOOKMARKTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal, LAYOUT_ITEMGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other, LAYOUT_ITEMMESSAGEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_you, LAYOUT_ITEMMESSAGEYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pagination_progress, LAYOUT_ITEMPAGINATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_paper, LAYOUT_ITEMPASTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_score_history, LAYOUT_ITEMPERFORMANCESCOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_topic_map, LAYOUT_ITEMPERFORMANCETOPICMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_navigation, LAYOUT_ITEMQUESTIONNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz, LAYOUT_ITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_question_navigation, LAYOUT_ITEMRESULTQUESTIONNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_subject, LAYOUT_ITEMSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step, LAYOUT_ITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_navigation, LAYOUT_ITEMTOPICNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor, LAYOUT_ITEMTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_question, LAYOUT_ITEMTUTORQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_subject, LAYOUT_ITEMTUTORSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_page, LAYOUT_ITEMTUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mock_exam_option, LAYOUT_LAYOUTMOCKEXAMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_tabs_empty_state, LAYOUT_LAYOUTPERFORMANCETABSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_box, LAYOUT_LAYOUTSIGNUPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subject_details_option, LAYOUT_LAYOUTSUBJECTDETAILSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_record, LAYOUT_LAYOUTVOICERECORD);
    // nav_drawer_header (78) is the only layout of its kind here. Like every other entry, it must
    // have a matching tag string in InnerLayoutIdLookup and a case in the switches, or lookups by
    // tag or by id stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_add_subject_search, LAYOUT_TOOLBARADDSUBJECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_back_search, LAYOUT_TOOLBARBACKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_chip, LAYOUT_TOOLBARCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_chip_dark, LAYOUT_TOOLBARCHIPDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_result, LAYOUT_TOOLBARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_text, LAYOUT_TOOLBARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_text_delete, LAYOUT_TOOLBARTEXTDELETE);
    // This last put completes the table. A layout missing from this block makes getDataBinder
    // return null for it, even if a case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title, LAYOUT_TOOLBARTITLE);
  }

  /**
   * Returns the mappers the framework also consults for layouts and bindable ids that this class
   * does not know. The list is built fresh on every call, so callers get a new list and new mapper
   * instances each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. It is only a sizing hint, so adding
    // a fourth mapper still works.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This mapper comes from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from the mvvm library package imported by its full name, so layouts
    // defined there can be bound too.
    result.add(new co.windly.limbo.mvvm.DataBinderMapperImpl());
    // This mapper comes from the shared module of this app. Layouts in that module are resolved by
    // it, not by the switch below.
    result.add(new com.gartemex.app.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to an internal number,
   * the view's tag is checked against the expected tag string, and the matching class is built.
   * For example, R.layout.fragment_web becomes 46, which hits case LAYOUT_FRAGMENTWEB. A tag of
   * "layout/fragment_web_0" then yields a new WebViewBindingImpl. The same id with any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a resource id that is not in the table, get returns 0. That includes layouts owned by
    // the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 88 pass this check. An unknown layout skips the whole block and reaches
    // the final return null, which lets the framework try the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by both switch methods. The framework-side inflater is
      // expected to have set it to the layout's tag string.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error, not as a null
      // result. This happens before any case is tried, so the error is the same for all 88
      // layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers internal numbers 1 to 52. Every case here either returns a binding or throws, so
      // control leaves this switch without a result only for numbers 53 to 88, which have no case
      // here.
      switch(localizedLayoutId) {
        // activity_chat is bound to NavHostBinding. It is written with its full package name
        // because only NavHostBinding2 is imported.
        case  LAYOUT_ACTIVITYCHAT: {
          // The literal comes first in equals, so a tag that is not a String is simply unequal.
          // The tag must match exactly, including the layout name and the trailing suffix.
          if ("layout/activity_chat_0".equals(tag)) {
            return new com.gartemex.app.databinding.NavHostBinding(bindingComponent, view);
          }
          // The message includes the tag that was received, which shows which layout's views were
          // actually passed in.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // activity_main, number 2, gives MainBindingImpl. The binding class names do not follow
        // the layout names, so only this switch records which class belongs to which layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // activity_solution reaches NavHostBinding2, not the NavHostBinding used for
        // activity_chat. The two cases differ only in the tag string and the class they build.
        case  LAYOUT_ACTIVITYSOLUTION: {
          if ("layout/activity_solution_0".equals(tag)) {
            return new NavHostBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_solution is invalid. Received: " + tag);
        }
        // activity_update_app_version is bound to UpdateButtonBindingImpl. Renaming a binding
        // class means changing this constructor call and the import together.
        case  LAYOUT_ACTIVITYUPDATEAPPVERSION: {
          if ("layout/activity_update_app_version_0".equals(tag)) {
            return new UpdateButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new ProfileAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSUBJECTS: {
          if ("layout/fragment_add_subjects_0".equals(tag)) {
            return new AddSubjectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new BookmarksFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        // fragment_bookmark_question uses QuestionBinding. fragment_question (22) uses
        // QuestionBinding2, and fragment_topic_question (36) uses QuestionFragmentBinding. These
        // three are easy to mix up.
        case  LAYOUT_FRAGMENTBOOKMARKQUESTION: {
          if ("layout/fragment_bookmark_question_0".equals(tag)) {
            return new QuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKRESULT: {
          if ("layout/fragment_bookmark_result_0".equals(tag)) {
            return new BookmarkResultBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new ChatConversationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENEWACCOUNT: {
          if ("layout/fragment_create_new_account_0".equals(tag)) {
            return new RegisterCreateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATION: {
          if ("layout/fragment_education_0".equals(tag)) {
            return new EducationFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new ExploreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDIANDETAILS: {
          if ("layout/fragment_guardian_details_0".equals(tag)) {
            return new GuardianEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guardian_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERS: {
          if ("layout/fragment_papers_0".equals(tag)) {
            return new PapersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_papers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDINITIALIZE: {
          if ("layout/fragment_password_initialize_0".equals(tag)) {
            return new InitializePasswordFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_initialize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRESET: {
          if ("layout/fragment_password_reset_0".equals(tag)) {
            return new ResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
        }
        // fragment_performance builds MainPerformanceBindingImpl. The similarly named
        // PerformanceBindingImpl belongs to fragment_score_history (27) further down.
        case  LAYOUT_FRAGMENTPERFORMANCE: {
          if ("layout/fragment_performance_0".equals(tag)) {
            return new MainPerformanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDETAILS: {
          if ("layout/fragment_personal_details_0".equals(tag)) {
            return new PersonalProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICE: {
          if ("layout/fragment_practice_0".equals(tag)) {
            return new PracticeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new QuestionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERFORM: {
          if ("layout/fragment_register_form_0".equals(tag)) {
            return new RegisterFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new ExamResultBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTDETAILS: {
          if ("layout/fragment_result_details_0".equals(tag)) {
            return new ExamDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTSOLUTION: {
          if ("layout/fragment_result_solution_0".equals(tag)) {
            return new ResultFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_solution is invalid. Received: " + tag);
        }
        // fragment_score_history builds PerformanceBindingImpl. Its items,
        // item_performance_score_history, are bound to PerformanceCardBinding in the second group.
        case  LAYOUT_FRAGMENTSCOREHISTORY: {
          if ("layout/fragment_score_history_0".equals(tag)) {
            return new PerformanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTEXAM: {
          if ("layout/fragment_start_exam_0".equals(tag)) {
            return new ExamStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTQUIZ: {
          if ("layout/fragment_start_quiz_0".equals(tag)) {
            return new QuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPS: {
          if ("layout/fragment_steps_0".equals(tag)) {
            return new SolutionStepsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPSINACCESSIBLE: {
          if ("layout/fragment_steps_inaccessible_0".equals(tag)) {
            return new InaccessibleSolutionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steps_inaccessible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTDETAILS: {
          if ("layout/fragment_subject_details_0".equals(tag)) {
            return new SubjectDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_details is invalid. Received: " + tag);
        }
        // fragment_thank_you is bound to SubjectImageBinding. The class name is the only link
        // between this layout and its binding, so the match here has to be kept by hand.
        case  LAYOUT_FRAGMENTTHANKYOU: {
          if ("layout/fragment_thank_you_0".equals(tag)) {
            return new SubjectImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAILS: {
          if ("layout/fragment_topic_details_0".equals(tag)) {
            return new TopicDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_details is invalid. Received: " + tag);
        }
        // fragment_topic_map uses PerformanceTopicsBinding. Its list items,
        // item_performance_topic_map, use TopicProgressItemBindingImpl in the second group.
        case  LAYOUT_FRAGMENTTOPICMAP: {
          if ("layout/fragment_topic_map_0".equals(tag)) {
            return new PerformanceTopicsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICQUESTION: {
          if ("layout/fragment_topic_question_0".equals(tag)) {
            return new QuestionFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICRESULT: {
          if ("layout/fragment_topic_result_0".equals(tag)) {
            return new TopicResultBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICS: {
          if ("layout/fragment_topics_0".equals(tag)) {
            return new TopicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
        }
        // Three tutor question layouts follow in a row. fragment_tutor_question gives
        // QuestionPagerBinding, fragment_tutor_question_detail gives QuestionDetailBinding2, and
        // fragment_tutor_question_page gives TutorQuestionListBindingImpl.
        case  LAYOUT_FRAGMENTTUTORQUESTION: {
          if ("layout/fragment_tutor_question_0".equals(tag)) {
            return new QuestionPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORQUESTIONDETAIL: {
          if ("layout/fragment_tutor_question_detail_0".equals(tag)) {
            return new QuestionDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORQUESTIONPAGE: {
          if ("layout/fragment_tutor_question_page_0".equals(tag)) {
            return new TutorQuestionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_question_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORSEARCH: {
          if ("layout/fragment_tutor_search_0".equals(tag)) {
            return new TutorSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORSUBJECT: {
          if ("layout/fragment_tutor_subject_0".equals(tag)) {
            return new TutorSubjectsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_subject is invalid. Received: " + tag);
        }
        // fragment_tutorial builds OnboardingPageBindingImpl. activity_onboarding (3) builds
        // OnboardingBinding2, and item_tutorial_page (72) builds PracticeItemBindingImpl.
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new OnboardingPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYACCOUNT: {
          if ("layout/fragment_verify_account_0".equals(tag)) {
            return new VerifyFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new WelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // item_add_subject, number 48, is the first item layout. It is still handled in this first
        // switch and bound to ImageTextBinding.
        case  LAYOUT_ITEMADDSUBJECT: {
          if ("layout/item_add_subject_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new NumberCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKNAVIGATION: {
          if ("layout/item_bookmark_navigation_0".equals(tag)) {
            return new SelectableCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKTOPIC: {
          if ("layout/item_bookmark_topic_0".equals(tag)) {
            return new ChipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark_topic is invalid. Received: " + tag);
        }
        // item_goal, number 52, is the last case in this switch. A number above 52 finds no case
        // here, leaves the switch, and is passed on with the tag already checked for null.
        case  LAYOUT_ITEMGOAL: {
          if ("layout/item_goal_0".equals(tag)) {
            return new RadioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_goal is invalid. Received: " + tag);
        }
      }
      // The remaining layouts are bound by the second group.
      return bindLayoutsSecondGroup(bindingComponent, view, localizedLayoutId, tag);
    }
    // This is reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP. A null result here means "not
    // mine", not an error.
    return null;
  }

  /**
   * Handles internal numbers 53 to 88. The caller has already turned the resource id into an
   * internal number and rejected a null tag, so tag is never null here. The parameter named
   * layoutId holds the internal number, not an R.layout value.
   */
  private final ViewDataBinding bindLayoutsSecondGroup(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case repeats the same rule as the first switch: return the binding when the tag matches
    // exactly, otherwise throw IllegalArgumentException with the tag that was received.
    switch (layoutId) {
      // item_message_other (53) builds MessageItemBinding. The next case, item_message_you, builds
      // ItemMessageBindingImpl, so the two message layouts use separate classes.
      case  LAYOUT_ITEMMESSAGEOTHER: {
        if ("layout/item_message_other_0".equals(tag)) {
          return new MessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEYOU: {
        if ("layout/item_message_you_0".equals(tag)) {
          return new ItemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new OptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      // item_pagination_progress is bound to ConstraintRootBinding.
      case  LAYOUT_ITEMPAGINATIONPROGRESS: {
        if ("layout/item_pagination_progress_0".equals(tag)) {
          return new ConstraintRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pagination_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASTPAPER: {
        if ("layout/item_past_paper_0".equals(tag)) {
          return new ExamItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_past_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCESCOREHISTORY: {
        if ("layout/item_performance_score_history_0".equals(tag)) {
          return new PerformanceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_score_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERFORMANCETOPICMAP: {
        if ("layout/item_performance_topic_map_0".equals(tag)) {
          return new TopicProgressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_topic_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONNAVIGATION: {
        if ("layout/item_question_navigation_0".equals(tag)) {
          return new ToggleCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_navigation is invalid. Received: " + tag);
      }
      // item_quiz builds QuizCardBindingImpl, while fragment_start_quiz builds QuizBindingImpl in
      // the first switch. Only the layout number decides which class is constructed.
      case  LAYOUT_ITEMQUIZ: {
        if ("layout/item_quiz_0".equals(tag)) {
          return new QuizCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULT: {
        if ("layout/item_result_0".equals(tag)) {
          return new TopicPerformanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTQUESTIONNAVIGATION: {
        if ("layout/item_result_question_navigation_0".equals(tag)) {
          return new NumberQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_result_question_navigation is invalid. Received: " + tag);
      }
      // item_select_subject (64) gives SubjectItemBinding3. item_tutor_subject (71) gives
      // SubjectItemBinding2. item_subject (66) gives TopicItemBinding, not a subject class.
      case  LAYOUT_ITEMSELECTSUBJECT: {
        if ("layout/item_select_subject_0".equals(tag)) {
          return new SubjectItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEP: {
        if ("layout/item_step_0".equals(tag)) {
          return new SolutionStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBJECT: {
        if ("layout/item_subject_0".equals(tag)) {
          return new TopicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      }
      // item_topic builds ItemTopicBindingImpl, and the next case, item_topic_navigation, builds
      // TopicNavigationBindingImpl.
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICNAVIGATION: {
        if ("layout/item_topic_navigation_0".equals(tag)) {
          return new TopicNavigationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTOR: {
        if ("layout/item_tutor_0".equals(tag)) {
          return new TutorSubjectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORQUESTION: {
        if ("layout/item_tutor_question_0".equals(tag)) {
          return new ItemTutorQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORSUBJECT: {
        if ("layout/item_tutor_subject_0".equals(tag)) {
          return new SubjectItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_subject is invalid. Received: " + tag);
      }
      // item_tutorial_page is bound to PracticeItemBindingImpl.
      case  LAYOUT_ITEMTUTORIALPAGE: {
        if ("layout/item_tutorial_page_0".equals(tag)) {
          return new PracticeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOCKEXAMOPTION: {
        if ("layout/layout_mock_exam_option_0".equals(tag)) {
          return new CardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mock_exam_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCETABSEMPTYSTATE: {
        if ("layout/layout_performance_tabs_empty_state_0".equals(tag)) {
          return new PerformanceEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_tabs_empty_state is invalid. Received: " + tag);
      }
      // layout_signup_box gives CardButtonBinding. Like the other layout_ includes, its binding is
      // chosen only by the internal number 75 and the tag check.
      case  LAYOUT_LAYOUTSIGNUPBOX: {
        if ("layout/layout_signup_box_0".equals(tag)) {
          return new CardButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBJECTDETAILSOPTION: {
        if ("layout/layout_subject_details_option_0".equals(tag)) {
          return new OptionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_subject_details_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICERECORD: {
        if ("layout/layout_voice_record_0".equals(tag)) {
          return new ItemMicrophoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_record is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERHEADER: {
        if ("layout/nav_drawer_header_0".equals(tag)) {
          return new ProfileMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARADDSUBJECTSEARCH: {
        if ("layout/toolbar_add_subject_search_0".equals(tag)) {
          return new ToolbarSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_add_subject_search is invalid. Received: " + tag);
      }
      // toolbar_back_search builds ToolbarBindingImpl, and toolbar_search (85) builds
      // ToolbarBindingImpl2.
      case  LAYOUT_TOOLBARBACKSEARCH: {
        if ("layout/toolbar_back_search_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_back_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHIP: {
        if ("layout/toolbar_chip_0".equals(tag)) {
          return new ToolbarChipDarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCHIPDARK: {
        if ("layout/toolbar_chip_dark_0".equals(tag)) {
          return new ToolbarChipDarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chip_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarWithTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARRESULT: {
        if ("layout/toolbar_result_0".equals(tag)) {
          return new ToolbarWithCloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSEARCH: {
        if ("layout/toolbar_search_0".equals(tag)) {
          return new ToolbarBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTEXT: {
        if ("layout/toolbar_text_0".equals(tag)) {
          return new ToolbarTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTEXTDELETE: {
        if ("layout/toolbar_text_delete_0".equals(tag)) {
          return new ToolbarDeleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_text_delete is invalid. Received: " + tag);
      }
      // toolbar_title, number 88, is the last case. It uses ToolbarBinding7.
      case  LAYOUT_TOOLBARTITLE: {
        if ("layout/toolbar_title_0".equals(tag)) {
          return new ToolbarBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
      }
    }
    // Every number from 53 to 88 has a case above that returns or throws, so this null is reached
    // only if a number is put into INTERNAL_LAYOUT_ID_LOOKUP without a case in either switch.
    return null;
  }

  /**
   * This overload handles layouts inflated as several root views. An empty or null array gives
   * null before any lookup. For a known layout, only the first view's tag is checked, and a
   * missing tag throws. Every path through this method that returns, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload is used. Ids of other modules give 0, so no tag
    // check is made for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The other root views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id. For example, "layout/item_quiz_0" gives
   * R.layout.item_quiz. Any string not in InnerLayoutIdLookup, including one that differs only in
   * its suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, without asking the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initializer of InnerLayoutIdLookup, so the map is
    // filled before this get runs. A missing key gives null, which the next line turns into 0
    // instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id. For example, 18 gives "viewModel" and 0 gives
   * "_all". Ids outside 0 to 18 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for bindable properties. As a nested class, it is initialised on
   * its first use in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 19 matches the keys 0 to 18 put below. The keys are listed in alphabetical
     * order of their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", and the remaining names follow in alphabetical order from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "available");
      sKeys.put(2, "disposables");
      sKeys.put(3, "duration");
      sKeys.put(4, "educationLevel");
      sKeys.put(5, "firstName");
      sKeys.put(6, "imageSrc");
      sKeys.put(7, "isSelected");
      sKeys.put(8, "lastName");
      sKeys.put(9, "locked");
      sKeys.put(10, "mobileNumber");
      sKeys.put(11, "onCancelClicked");
      sKeys.put(12, "onSignUpClick");
      sKeys.put(13, "password");
      sKeys.put(14, "performanceImage");
      sKeys.put(15, "subtitle");
      sKeys.put(16, "title");
      sKeys.put(17, "toolbarColor");
      // "viewModel" takes the highest id, 18. A new property name would be placed by alphabetical
      // order, so the ids of the names after it would shift.
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Is the reverse of the tag checks in the switches: it maps the exact tag strings back to
   * R.layout ids. Each key here must equal the literal compared in the matching case, or
   * getLayoutId and getDataBinder stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 88, HashMap sizes its table to 128 buckets and a resize
     * threshold of 96 at the default load factor of 0.75. The 88 puts below stay under that
     * threshold, so the table never grows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key has the layout folder, the layout name and the _0 suffix. The value is written
      // with its full name, but it is the same R.layout constant used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_chat_0", com.gartemex.app.R.layout.activity_chat);
      sKeys.put("layout/activity_main_0", com.gartemex.app.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", com.gartemex.app.R.layout.activity_onboarding);
      sKeys.put("layout/activity_solution_0", com.gartemex.app.R.layout.activity_solution);
      sKeys.put("layout/activity_update_app_version_0", com.gartemex.app.R.layout.activity_update_app_version);
      sKeys.put("layout/fragment_account_settings_0", com.gartemex.app.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_add_subjects_0", com.gartemex.app.R.layout.fragment_add_subjects);
      sKeys.put("layout/fragment_bookmark_0", com.gartemex.app.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_bookmark_question_0", com.gartemex.app.R.layout.fragment_bookmark_question);
      sKeys.put("layout/fragment_bookmark_result_0", com.gartemex.app.R.layout.fragment_bookmark_result);
      sKeys.put("layout/fragment_conversation_0", com.gartemex.app.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_create_new_account_0", com.gartemex.app.R.layout.fragment_create_new_account);
      sKeys.put("layout/fragment_education_0", com.gartemex.app.R.layout.fragment_education);
      sKeys.put("layout/fragment_explore_0", com.gartemex.app.R.layout.fragment_explore);
      sKeys.put("layout/fragment_guardian_details_0", com.gartemex.app.R.layout.fragment_guardian_details);
      sKeys.put("layout/fragment_papers_0", com.gartemex.app.R.layout.fragment_papers);
      sKeys.put("layout/fragment_password_initialize_0", com.gartemex.app.R.layout.fragment_password_initialize);
      sKeys.put("layout/fragment_password_reset_0", com.gartemex.app.R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_performance_0", com.gartemex.app.R.layout.fragment_performance);
      sKeys.put("layout/fragment_personal_details_0", com.gartemex.app.R.layout.fragment_personal_details);
      sKeys.put("layout/fragment_practice_0", com.gartemex.app.R.layout.fragment_practice);
      sKeys.put("layout/fragment_question_0", com.gartemex.app.R.layout.fragment_question);
      sKeys.put("layout/fragment_register_form_0", com.gartemex.app.R.layout.fragment_register_form);
      sKeys.put("layout/fragment_result_0", com.gartemex.app.R.layout.fragment_result);
      sKeys.put("layout/fragment_result_details_0", com.gartemex.app.R.layout.fragment_result_details);
      sKeys.put("layout/fragment_result_solution_0", com.gartemex.app.R.layout.fragment_result_solution);
      sKeys.put("layout/fragment_score_history_0", com.gartemex.app.R.layout.fragment_score_history);
      sKeys.put("layout/fragment_start_exam_0", com.gartemex.app.R.layout.fragment_start_exam);
      sKeys.put("layout/fragment_start_quiz_0", com.gartemex.app.R.layout.fragment_start_quiz);
      sKeys.put("layout/fragment_steps_0", com.gartemex.app.R.layout.fragment_steps);
      sKeys.put("layout/fragment_steps_inaccessible_0", com.gartemex.app.R.layout.fragment_steps_inaccessible);
      sKeys.put("layout/fragment_subject_details_0", com.gartemex.app.R.layout.fragment_subject_details);
      sKeys.put("layout/fragment_thank_you_0", com.gartemex.app.R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_topic_details_0", com.gartemex.app.R.layout.fragment_topic_details);
      sKeys.put("layout/fragment_topic_map_0", com.gartemex.app.R.layout.fragment_topic_map);
      sKeys.put("layout/fragment_topic_question_0", com.gartemex.app.R.layout.fragment_topic_question);
      sKeys.put("layout/fragment_topic_result_0", com.gartemex.app.R.layout.fragment_topic_result);
      sKeys.put("layout/fragment_topics_0", com.gartemex.app.R.layout.fragment_topics);
      sKeys.put("layout/fragment_tutor_question_0", com.gartemex.app.R.layout.fragment_tutor_question);
      sKeys.put("layout/fragment_tutor_question_detail_0", com.gartemex.app.R.layout.fragment_tutor_question_detail);
      sKeys.put("layout/fragment_tutor_question_page_0", com.gartemex.app.R.layout.fragment_tutor_question_page);
      sKeys.put("layout/fragment_tutor_search_0", com.gartemex.app.R.layout.fragment_tutor_search);
      sKeys.put("layout/fragment_tutor_subject_0", com.gartemex.app.R.layout.fragment_tutor_subject);
      sKeys.put("layout/fragment_tutorial_0", com.gartemex.app.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_verify_account_0", com.gartemex.app.R.layout.fragment_verify_account);
      sKeys.put("layout/fragment_web_0", com.gartemex.app.R.layout.fragment_web);
      sKeys.put("layout/fragment_welcome_0", com.gartemex.app.R.layout.fragment_welcome);
      sKeys.put("layout/item_add_subject_0", com.gartemex.app.R.layout.item_add_subject);
      sKeys.put("layout/item_bookmark_0", com.gartemex.app.R.layout.item_bookmark);
      sKeys.put("layout/item_bookmark_navigation_0", com.gartemex.app.R.layout.item_bookmark_navigation);
      sKeys.put("layout/item_bookmark_topic_0", com.gartemex.app.R.layout.item_bookmark_topic);
      // The entries continue in the same order as the internal numbers. For example, item_goal
      // here is entry 52, matching LAYOUT_ITEMGOAL, although HashMap lookup does not depend on
      // this order.
      sKeys.put("layout/item_goal_0", com.gartemex.app.R.layout.item_goal);
      sKeys.put("layout/item_message_other_0", com.gartemex.app.R.layout.item_message_other);
      sKeys.put("layout/item_message_you_0", com.gartemex.app.R.layout.item_message_you);
      sKeys.put("layout/item_option_0", com.gartemex.app.R.layout.item_option);
      sKeys.put("layout/item_pagination_progress_0", com.gartemex.app.R.layout.item_pagination_progress);
      sKeys.put("layout/item_past_paper_0", com.gartemex.app.R.layout.item_past_paper);
      sKeys.put("layout/item_performance_score_history_0", com.gartemex.app.R.layout.item_performance_score_history);
      sKeys.put("layout/item_performance_topic_map_0", com.gartemex.app.R.layout.item_performance_topic_map);
      sKeys.put("layout/item_question_navigation_0", com.gartemex.app.R.layout.item_question_navigation);
      sKeys.put("layout/item_quiz_0", com.gartemex.app.R.layout.item_quiz);
      sKeys.put("layout/item_result_0", com.gartemex.app.R.layout.item_result);
      sKeys.put("layout/item_result_question_navigation_0", com.gartemex.app.R.layout.item_result_question_navigation);
      sKeys.put("layout/item_select_subject_0", com.gartemex.app.R.layout.item_select_subject);
      sKeys.put("layout/item_step_0", com.gartemex.app.R.layout.item_step);
      sKeys.put("layout/item_subject_0", com.gartemex.app.R.layout.item_subject);
      sKeys.put("layout/item_topic_0", com.gartemex.app.R.layout.item_topic);
      sKeys.put("layout/item_topic_navigation_0", com.gartemex.app.R.layout.item_topic_navigation);
      sKeys.put("layout/item_tutor_0", com.gartemex.app.R.layout.item_tutor);
      sKeys.put("layout/item_tutor_question_0", com.gartemex.app.R.layout.item_tutor_question);
      sKeys.put("layout/item_tutor_subject_0", com.gartemex.app.R.layout.item_tutor_subject);
      sKeys.put("layout/item_tutorial_page_0", com.gartemex.app.R.layout.item_tutorial_page);
      sKeys.put("layout/layout_mock_exam_option_0", com.gartemex.app.R.layout.layout_mock_exam_option);
      sKeys.put("layout/layout_performance_tabs_empty_state_0", com.gartemex.app.R.layout.layout_performance_tabs_empty_state);
      sKeys.put("layout/layout_signup_box_0", com.gartemex.app.R.layout.layout_signup_box);
      sKeys.put("layout/layout_subject_details_option_0", com.gartemex.app.R.layout.layout_subject_details_option);
      sKeys.put("layout/layout_voice_record_0", com.gartemex.app.R.layout.layout_voice_record);
      sKeys.put("layout/nav_drawer_header_0", com.gartemex.app.R.layout.nav_drawer_header);
      sKeys.put("layout/toolbar_add_subject_search_0", com.gartemex.app.R.layout.toolbar_add_subject_search);
      sKeys.put("layout/toolbar_back_search_0", com.gartemex.app.R.layout.toolbar_back_search);
      sKeys.put("layout/toolbar_chip_0", com.gartemex.app.R.layout.toolbar_chip);
      sKeys.put("layout/toolbar_chip_dark_0", com.gartemex.app.R.layout.toolbar_chip_dark);
      sKeys.put("layout/toolbar_main_0", com.gartemex.app.R.layout.toolbar_main);
      sKeys.put("layout/toolbar_result_0", com.gartemex.app.R.layout.toolbar_result);
      sKeys.put("layout/toolbar_search_0", com.gartemex.app.R.layout.toolbar_search);
      sKeys.put("layout/toolbar_text_0", com.gartemex.app.R.layout.toolbar_text);
      sKeys.put("layout/toolbar_text_delete_0", com.gartemex.app.R.layout.toolbar_text_delete);
      // This is the 88th and last entry, which completes the reverse table for all layouts that
      // INTERNAL_LAYOUT_ID_LOOKUP knows.
      sKeys.put("layout/toolbar_title_0", com.gartemex.app.R.layout.toolbar_title);
    }
  }
}
