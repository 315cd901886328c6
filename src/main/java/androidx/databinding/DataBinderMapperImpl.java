package androidx.databinding;

import android.view.View;

import com.gartemex.app.R;
import com.gartemex.app.databinding.AddSubjectBinding;
import com.gartemex.app.databinding.CardButtonBinding;
import com.gartemex.app.databinding.CardItemBindingImpl;
import com.gartemex.app.databinding.ExamDetailsBinding;
import com.gartemex.app.databinding.ChatConversationBinding;
import com.gartemex.app.databinding.InaccessibleSolutionBindingImpl;
import com.gartemex.app.databinding.ItemMessageBindingImpl;
import com.gartemex.app.databinding.ItemMicrophoneBinding;
import com.gartemex.app.databinding.MessageItemBinding;
import com.gartemex.app.databinding.NavHostBinding;
import com.gartemex.app.databinding.NavHostBinding2;
import com.gartemex.app.databinding.SolutionStepBinding;
import com.gartemex.app.databinding.SolutionStepsBinding2;
import com.gartemex.app.databinding.SubjectImageBinding;
import com.gartemex.app.databinding.ToolbarChipDarkBinding;
import com.gartemex.app.databinding.ExamItemBindingImpl;
import com.gartemex.app.databinding.ExamResultBinding2;
import com.gartemex.app.databinding.ExamStartBindingImpl;
import com.gartemex.app.databinding.ItemTopicBindingImpl;
import com.gartemex.app.databinding.NumberQuestionBinding;
import com.gartemex.app.databinding.OnboardingBinding2;
import com.gartemex.app.databinding.OptionItemBindingImpl;
import com.gartemex.app.databinding.PapersBindingImpl;
import com.gartemex.app.databinding.QuestionFragmentBinding;
import com.gartemex.app.databinding.ToggleCardBindingImpl;
import com.gartemex.app.databinding.ToolbarBindingImpl;
import com.gartemex.app.databinding.ToolbarSearchBinding;
import com.gartemex.app.databinding.ToolbarTextBindingImpl;
import com.gartemex.app.databinding.TopicDetailsFragmentBinding;
import com.gartemex.app.databinding.TopicListBindingImpl;
import com.gartemex.app.databinding.TopicNavigationBindingImpl;
import com.gartemex.app.databinding.TopicResultBinding2;
import com.gartemex.app.databinding.OnboardingBinding2;
import com.gartemex.app.databinding.AddSubjectBinding;
import com.gartemex.app.databinding.BookmarkResultBinding2;
import com.gartemex.app.databinding.BookmarksFragmentBinding;
import com.gartemex.app.databinding.CardButtonBinding;
import com.gartemex.app.databinding.CardItemBindingImpl;
import com.gartemex.app.databinding.ChipBinding;
import com.gartemex.app.databinding.ExamItemBindingImpl;
import com.gartemex.app.databinding.NumberCardBinding;
import com.gartemex.app.databinding.OnboardingBinding2;
import com.gartemex.app.databinding.ExploreBindingImpl;
import com.gartemex.app.databinding.ImageTextBinding;
import com.gartemex.app.databinding.InitializePasswordFormBinding;
import com.gartemex.app.databinding.MainBindingImpl;
import com.gartemex.app.databinding.MainPerformanceBindingImpl;
import com.gartemex.app.databinding.OnboardingBinding2;
import com.gartemex.app.databinding.OnboardingPageBindingImpl;
import com.gartemex.app.databinding.OptionCardBinding;
import com.gartemex.app.databinding.PerformanceBindingImpl;
import com.gartemex.app.databinding.PerformanceCardBinding;
import com.gartemex.app.databinding.PerformanceEmptyBindingImpl;
import com.gartemex.app.databinding.PerformanceTopicsBinding;
import com.gartemex.app.databinding.PracticeFragmentBinding;
import com.gartemex.app.databinding.QuestionBinding2;
import com.gartemex.app.databinding.QuizBindingImpl;
import com.gartemex.app.databinding.QuizCardBindingImpl;
import com.gartemex.app.databinding.RadioItemBinding;
import com.gartemex.app.databinding.RegisterCreateBinding;
import com.gartemex.app.databinding.RegisterFormBinding2;
import com.gartemex.app.databinding.ResetPasswordBindingImpl;
import com.gartemex.app.databinding.ResultFragmentBinding;
import com.gartemex.app.databinding.SelectableCardBinding2;
import com.gartemex.app.databinding.SubjectDetailsBindingImpl;
import com.gartemex.app.databinding.SubjectItemBinding3;
import com.gartemex.app.databinding.ToolbarBinding7;
import com.gartemex.app.databinding.ToolbarBindingImpl2;
import com.gartemex.app.databinding.ToolbarWithCloseBinding;
import com.gartemex.app.databinding.TopicItemBinding;
import com.gartemex.app.databinding.TopicProgressItemBindingImpl;
import com.gartemex.app.databinding.TutorSubjectItemBinding;
import com.gartemex.app.databinding.VerifyFragmentBinding;
import com.gartemex.app.databinding.WelcomeBindingImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The mapper that DataBindingUtil loads. It chains the app's mapper, whose dependencies chain the
 * shared module's and the MVVM library's. Until the app's mapper is in the build it is found by
 * name when a layout is looked up, the shared module's mapper is chained directly, and the layouts
 * of the app's screens that are already in the build are mapped here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.gartemex.app");
    addMapper(new com.gartemex.app.shared.DataBinderMapperImpl());
    addMapper(new ScreensInBuild());
  }

  /** The app mapper's entries for the screens in the build, while the app's mapper waits. */
  private static final class ScreensInBuild extends DataBinderMapper {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    private static void put(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
      BINDINGS.put(layoutId, binding);
      LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    // One line per layout, in the order of the layouts' names.
    static {
      put(R.layout.activity_chat, "activity_chat", NavHostBinding::new);
      put(R.layout.activity_main, "activity_main", MainBindingImpl::new);
      put(R.layout.activity_onboarding, "activity_onboarding", OnboardingBinding2::new);
      put(R.layout.activity_solution, "activity_solution", NavHostBinding2::new);
      put(R.layout.activity_update_app_version, "activity_update_app_version", com.gartemex.app.databinding.UpdateButtonBindingImpl::new);
      put(R.layout.fragment_account_settings, "fragment_account_settings", com.gartemex.app.databinding.ProfileAccountBinding::new);
      put(R.layout.fragment_add_subjects, "fragment_add_subjects", AddSubjectBinding::new);
      put(R.layout.fragment_conversation, "fragment_conversation", ChatConversationBinding::new);
      put(R.layout.fragment_bookmark, "fragment_bookmark", BookmarksFragmentBinding::new);
      put(R.layout.fragment_bookmark_question, "fragment_bookmark_question", com.gartemex.app.databinding.QuestionBinding::new);
      put(R.layout.fragment_bookmark_result, "fragment_bookmark_result", BookmarkResultBinding2::new);
      put(R.layout.fragment_create_new_account, "fragment_create_new_account", RegisterCreateBinding::new);
      put(R.layout.fragment_education, "fragment_education", com.gartemex.app.databinding.EducationFormBindingImpl::new);
      put(R.layout.fragment_explore, "fragment_explore", ExploreBindingImpl::new);
      put(R.layout.fragment_guardian_details, "fragment_guardian_details", com.gartemex.app.databinding.GuardianEditBinding::new);
      put(R.layout.fragment_papers, "fragment_papers", PapersBindingImpl::new);
      put(R.layout.fragment_password_initialize, "fragment_password_initialize", InitializePasswordFormBinding::new);
      put(R.layout.fragment_password_reset, "fragment_password_reset", ResetPasswordBindingImpl::new);
      put(R.layout.fragment_performance, "fragment_performance", MainPerformanceBindingImpl::new);
      put(R.layout.fragment_personal_details, "fragment_personal_details", com.gartemex.app.databinding.PersonalProfileBinding2::new);
      put(R.layout.fragment_practice, "fragment_practice", PracticeFragmentBinding::new);
      put(R.layout.fragment_question, "fragment_question", QuestionBinding2::new);
      put(R.layout.fragment_register_form, "fragment_register_form", RegisterFormBinding2::new);
      put(R.layout.fragment_result, "fragment_result", ExamResultBinding2::new);
      put(R.layout.fragment_result_details, "fragment_result_details", ExamDetailsBinding::new);
      put(R.layout.fragment_result_solution, "fragment_result_solution", ResultFragmentBinding::new);
      put(R.layout.fragment_score_history, "fragment_score_history", PerformanceBindingImpl::new);
      put(R.layout.fragment_start_exam, "fragment_start_exam", ExamStartBindingImpl::new);
      put(R.layout.fragment_start_quiz, "fragment_start_quiz", QuizBindingImpl::new);
      put(R.layout.fragment_steps, "fragment_steps", SolutionStepsBinding2::new);
      put(R.layout.fragment_steps_inaccessible, "fragment_steps_inaccessible", InaccessibleSolutionBindingImpl::new);
      put(R.layout.fragment_subject_details, "fragment_subject_details", SubjectDetailsBindingImpl::new);
      put(R.layout.fragment_thank_you, "fragment_thank_you", SubjectImageBinding::new);
      put(R.layout.fragment_topic_details, "fragment_topic_details", TopicDetailsFragmentBinding::new);
      put(R.layout.fragment_topic_map, "fragment_topic_map", PerformanceTopicsBinding::new);
      put(R.layout.fragment_topic_question, "fragment_topic_question", QuestionFragmentBinding::new);
      put(R.layout.fragment_topic_result, "fragment_topic_result", TopicResultBinding2::new);
      put(R.layout.fragment_topics, "fragment_topics", TopicListBindingImpl::new);
      put(R.layout.fragment_tutor_question, "fragment_tutor_question", com.gartemex.app.databinding.QuestionPagerBinding::new);
      put(R.layout.fragment_tutor_question_detail, "fragment_tutor_question_detail", com.gartemex.app.databinding.QuestionDetailBinding2::new);
      put(R.layout.fragment_tutor_question_page, "fragment_tutor_question_page", com.gartemex.app.databinding.TutorQuestionListBindingImpl::new);
      put(R.layout.fragment_tutor_search, "fragment_tutor_search", com.gartemex.app.databinding.TutorSearchBindingImpl::new);
      put(R.layout.fragment_tutor_subject, "fragment_tutor_subject", com.gartemex.app.databinding.TutorSubjectsBinding::new);
      put(R.layout.fragment_tutorial, "fragment_tutorial", OnboardingPageBindingImpl::new);
      put(R.layout.fragment_verify_account, "fragment_verify_account", VerifyFragmentBinding::new);
      put(R.layout.fragment_web, "fragment_web", com.gartemex.app.databinding.WebViewBindingImpl::new);
      put(R.layout.fragment_welcome, "fragment_welcome", WelcomeBindingImpl::new);
      put(R.layout.item_add_subject, "item_add_subject", ImageTextBinding::new);
      put(R.layout.item_bookmark, "item_bookmark", NumberCardBinding::new);
      put(R.layout.item_bookmark_navigation, "item_bookmark_navigation", SelectableCardBinding2::new);
      put(R.layout.item_bookmark_topic, "item_bookmark_topic", ChipBinding::new);
      put(R.layout.item_goal, "item_goal", RadioItemBinding::new);
      put(R.layout.item_message_other, "item_message_other", MessageItemBinding::new);
      put(R.layout.item_message_you, "item_message_you", ItemMessageBindingImpl::new);
      put(R.layout.item_option, "item_option", OptionItemBindingImpl::new);
      put(R.layout.item_pagination_progress, "item_pagination_progress", com.gartemex.app.databinding.ConstraintRootBinding::new);
      put(R.layout.item_past_paper, "item_past_paper", ExamItemBindingImpl::new);
      put(R.layout.item_performance_score_history, "item_performance_score_history", PerformanceCardBinding::new);
      put(R.layout.item_performance_topic_map, "item_performance_topic_map", TopicProgressItemBindingImpl::new);
      put(R.layout.item_question_navigation, "item_question_navigation", ToggleCardBindingImpl::new);
      put(R.layout.item_quiz, "item_quiz", QuizCardBindingImpl::new);
      put(R.layout.item_result, "item_result", com.gartemex.app.databinding.TopicPerformanceBinding::new);
      put(R.layout.item_result_question_navigation, "item_result_question_navigation", NumberQuestionBinding::new);
      put(R.layout.item_select_subject, "item_select_subject", SubjectItemBinding3::new);
      put(R.layout.item_step, "item_step", SolutionStepBinding::new);
      put(R.layout.item_subject, "item_subject", TopicItemBinding::new);
      put(R.layout.item_topic, "item_topic", ItemTopicBindingImpl::new);
      put(R.layout.item_topic_navigation, "item_topic_navigation", TopicNavigationBindingImpl::new);
      put(R.layout.item_tutor, "item_tutor", TutorSubjectItemBinding::new);
      put(R.layout.item_tutor_question, "item_tutor_question", com.gartemex.app.databinding.ItemTutorQuestionBindingImpl::new);
      put(R.layout.item_tutor_subject, "item_tutor_subject", com.gartemex.app.databinding.SubjectItemBinding2::new);
      put(R.layout.item_tutorial_page, "item_tutorial_page", com.gartemex.app.databinding.PracticeItemBindingImpl::new);
      put(R.layout.layout_mock_exam_option, "layout_mock_exam_option", CardItemBindingImpl::new);
      put(R.layout.layout_performance_tabs_empty_state, "layout_performance_tabs_empty_state", PerformanceEmptyBindingImpl::new);
      put(R.layout.layout_signup_box, "layout_signup_box", CardButtonBinding::new);
      put(R.layout.layout_subject_details_option, "layout_subject_details_option", OptionCardBinding::new);
      put(R.layout.layout_voice_record, "layout_voice_record", ItemMicrophoneBinding::new);
      put(R.layout.nav_drawer_header, "nav_drawer_header", com.gartemex.app.databinding.ProfileMenuBinding::new);
      put(R.layout.toolbar_add_subject_search, "toolbar_add_subject_search", ToolbarSearchBinding::new);
      put(R.layout.toolbar_back_search, "toolbar_back_search", ToolbarBindingImpl::new);
      put(R.layout.toolbar_chip, "toolbar_chip", ToolbarChipDarkBinding::new);
      put(R.layout.toolbar_chip_dark, "toolbar_chip_dark", ToolbarChipDarkBinding::new);
      put(R.layout.toolbar_main, "toolbar_main", com.gartemex.app.databinding.ToolbarWithTitleBindingImpl::new);
      put(R.layout.toolbar_result, "toolbar_result", ToolbarWithCloseBinding::new);
      put(R.layout.toolbar_search, "toolbar_search", ToolbarBindingImpl2::new);
      put(R.layout.toolbar_text, "toolbar_text", ToolbarTextBindingImpl::new);
      put(R.layout.toolbar_text_delete, "toolbar_text_delete", com.gartemex.app.databinding.ToolbarDeleteBindingImpl::new);
      put(R.layout.toolbar_title, "toolbar_title", com.gartemex.app.databinding.ToolbarBinding7::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
      return binding == null ? null : binding.apply(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      Integer layoutId = LAYOUTS.get(tag);
      return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }
  }
}
