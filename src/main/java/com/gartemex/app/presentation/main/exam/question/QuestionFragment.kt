/*
 * Shows one exam or quiz question with its answer options, and drives the exam flow through
 * QuestionViewModel. onViewCreated prepares the option list, subscribes to the view model's
 * LiveData, and then hands the navigation args to the view model. The view model then pushes the
 * current question, its options, and events that open the cancel, mark, timer and navigation
 * sheets or the finish popup menu. Back presses are routed to the cancel sheet only between
 * onResume and onPause.
 */
package com.gartemex.app.presentation.main.exam.question

import android.annotation.SuppressLint
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gartemex.app.navigation.BackPressHandler
import com.gartemex.app.navigation.ToolbarNavigation
import com.gartemex.app.pastpaper.picker.QuestionNavSheetTrait
import com.gartemex.app.presentation.main.exam.question.dialogs.cancel.CancelExamSheet
import com.gartemex.app.presentation.main.exam.question.dialogs.mark.MarkExamSheet
import com.gartemex.app.presentation.main.exam.question.dialogs.timer.TimerExamSheet
import com.google.android.material.appbar.MaterialToolbar
import com.gartemex.app.R
import com.gartemex.app.databinding.ExamQuestionBinding
import com.gartemex.app.domain.model.pastpapers.Question
import com.gartemex.app.presentation.main.exam.question.options.OptionClickHook
import com.gartemex.app.presentation.main.exam.question.options.OptionItem
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.svg.SvgSpanFormatter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class QuestionFragment : BaseFragment<ExamQuestionBinding, QuestionViewModel>(), QuestionView{
    override val viewModel: QuestionViewModel by viewModels { viewModelFactory }
    override val layoutResourceId = R.layout.fragment_question
    private val args: QuestionFragmentArgs by navArgs()
    private val adapter by lazy { FastItemAdapter<OptionItem>() }
    /**
     * Created once per fragment; a back press opens CancelExamSheet with viewModel::cancelExam as
     * its callback.
     */
    private val backPressCallback: BackPressHandler.BackCallback by lazy {
        BackPressHandler.Helper.createBackCallback(this) {
            CancelExamSheet.Helper.show(this, viewModel::cancelExam)
        }
    }
    /**
     * Set by showQuestion, so reading it before the first question arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var question: Question

    override fun onBindingCreated(binding: ExamQuestionBinding) {
        binding.setViewModel(disposables)
        binding.setExamViewModel(viewModel)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again with the next view.
            currentQuestionLiveData.observe(viewLifecycleOwner,::showQuestion)
            optionsDataLiveData.observe(viewLifecycleOwner,::showOptions)
            message.observe(viewLifecycleOwner, ::showMessage)
            navigationSheetEventLiveData.observe(viewLifecycleOwner, ::handleDialog)
            examResultEventLiveData.observe(viewLifecycleOwner, ::navigateToQuestion)
            cancelExamEventLiveData.observe(viewLifecycleOwner) { navigateUp() }
            markExamSheetEventLiveData.observe(viewLifecycleOwner, ::handleNavigation)
            timeUpEventLiveData.observe(viewLifecycleOwner) { TimerExamSheet.Helper.show(this@QuestionFragment, viewModel::onTimeEnded) }
            // The finish menu is anchored to backButton.
            submitEventLiveData.observe(viewLifecycleOwner) { showMenu(binding.backButton, R.menu.menu_mark_exam) }
        }
    }

    private fun setupOptions() {
        val optionList = binding.optionList

        // Single selection with no deselection: tapping another option moves the mark, and tapping
        // the marked one leaves it selected.
        with(adapter.getSelectExtension()) {
            isSelectable = true
            multiSelect = false
            allowDeselection = false
        }

        adapter.addEventHook(OptionClickHook(viewModel::onOptionSelected))

        optionList.adapter = adapter
    }

    private fun handleNavigation(data: QuestionViewModel.MarkExamSheetData) {
        MarkExamSheet.Helper.show(this, viewModel::markExam, data.answeredCount, data.totalCount)
    }

    /**
     * MenuBuilder is a restricted AppCompat API, so the lint check is suppressed.
     */
    @SuppressLint("RestrictedApi")
    private fun showMenu(view: View, @MenuRes menuRes: Int) {
        PopupMenu(requireContext(), view).apply {
            menuInflater.inflate(menuRes, menu)

            // to show icons
            if (menu is MenuBuilder) {
                (menu as MenuBuilder).apply {
                    setOptionalIconsVisible(true)
                    visibleItems.forEach{item ->
                        val iconMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, this@QuestionFragment.resources.displayMetrics).toInt()
                        item.icon?.let{icon ->
                            item.icon = InsetDrawable(icon, iconMarginPx,0,iconMarginPx, 0)
                        }
                    }
                }
            }

            // Popup clicks go through the same handler as the fragment's options menu.
            setOnMenuItemClickListener(this@QuestionFragment::onOptionsItemSelected)
            show()
        }
    }

    /**
     * The finish label depends only on the isQuiz navigation argument.
     */
    fun updateFinishButton() {
        binding.backButton.text = if (args.isQuiz) {
            resources.getString(R.string.question_end_quiz)
        } else {
            resources.getString(R.string.question_end_exam)
        }
    }

    /**
     * Returns true for every id, including unknown ones, so each click is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actionCancel -> true.also { CancelExamSheet.Helper.show(this, viewModel::cancelExam) }
        R.id.actionMark -> true.also { viewModel.showMarkExamSheet() }
        else -> true
    }

    private fun handleDialog(data: QuestionViewModel.NavigationSheetData) {
        // Gives the sheet jumpToQuestion as its selection callback and the view model's countdown
        // LiveData.
        QuestionNavSheetTrait.QuestionNavSheetHelper.show(this, data.pastPaper, data.answers, viewModel::jumpToQuestion, viewModel.countdownTextLiveData)
    }

    /**
     * Together with onResume, this keeps the back callback registered only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        BackPressHandler.Helper.unregisterBackCallback(this)
    }

    override fun onResume() {
        super.onResume()
        BackPressHandler.Helper.registerBackCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observing, so the first options emission has a list to
        // fill.
        setupOptions()

        observeViewModel()
        updateFinishButton()

        // Quiz mode is set before loadPastPaper runs, so the mode is already in place when loading
        // starts.
        viewModel.setQuizMode(args.isQuiz)
        viewModel.refreshExploreAvailable()
        viewModel.loadPastPaper(args.pastPaperId)
        viewModel.setExamStartTime(args.examStartTime)
    }

    private fun showQuestion(question: Question) {
        this.question = question
        // The question text passes through SvgSpanFormatter into a Spannable before display.
        binding.resultDescr.text = SvgSpanFormatter(requireContext()).toSpannable(question.text)
    }

    private fun showOptions(data: QuestionViewModel.OptionData) {
        val options = data.list
        val optionItems = ArrayList<OptionItem>()
        options.forEach {
            optionItems.add(OptionItem(it))
        }

        // A null selected id leaves every option unselected; with selected id 3 and options 1, 2,
        // 3, only the third item is marked.
        data.selected?.let { selectedId ->
            optionItems.forEach {
                if (it.model.id == selectedId) {
                    it.isSelected = true
                }
            }
        }

        // Replaces the whole list, so the previous question's options and selection are discarded.
        adapter.setNewList(optionItems)
    }

    /**
     * Hands BackPressHandler the lazily built callback, so the same instance is registered each
     * time.
     */
    override fun getBackCallback() = backPressCallback

    /**
     * Toolbar binding is delegated to ToolbarNavigation with the given icon and action.
     */
    override fun setupToolbar(toolbar: MaterialToolbar, iconRes: Int, navigationAction: () -> Unit) =
        ToolbarNavigation.Helper.bindToolbarToNavController(this, toolbar, iconRes, navigationAction)

    companion object
}
