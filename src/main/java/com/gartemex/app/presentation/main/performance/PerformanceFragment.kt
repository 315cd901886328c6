/*
 * Runs the performance screen: a selectable list of subjects above a two-tab pager, with a toolbar
 * that names the current exam type. Setting up the binding wires the subject list and the pager.
 * onViewCreated then subscribes to each LiveData output of the activity-scoped
 * PerformanceViewModel and asks it to upload offline results and to load subjects, the exam type
 * name and the header title. Values the view model emits come back through those observers, which
 * fill the subject list, the toolbar texts and the exam type picker. Taps on subjects, the title
 * or the icons go back to the view model as method calls.
 */
package com.gartemex.app.presentation.main.performance

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.gartemex.app.R
import com.gartemex.app.databinding.MainPerformanceBinding
import com.gartemex.app.domain.model.exam.ExamType
import com.gartemex.app.domain.model.subject.Subject
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.presentation.main.performance.subjects.SubjectNavigationItem
import com.gartemex.app.presentation.main.performance.tabs.PerformancePagerAdapter
import com.gartemex.app.presentation.main.practice.examswitch.SwitchSheetData
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class PerformanceFragment :
    BaseFragment<MainPerformanceBinding, PerformanceViewModel>(),
    PerformanceExamView {
    override val layoutResourceId =
        R.layout.fragment_performance

    // Shared with the child tab fragments through the activity's store
    override val viewModel by activityViewModels<PerformanceViewModel> {
        viewModelFactory
    }

    /**
     * One adapter instance, created on first use, is shared by setupSubjectSelection and
     * showSubjects and stays the same across list replacements.
     */
    private val adapter by lazy {
        FastItemAdapter<SubjectNavigationItem>()
    }

    override fun onBindingCreated(binding: MainPerformanceBinding) {
        binding.setViewState(disposables)
        binding.setViewModel(viewModel)

        setupSubjectSelection()
        setupViewPager()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        // Observers are registered before the loading calls below, so that what those calls
        // produce reaches the views.
        observeViewModel()

        with(viewModel) {
            uploadOfflineExamResults()
            refreshSubjects()
            fetchExamTypeName()
            updateHeaderTitle()
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so its subscription ends when the view is
     * destroyed and a recreated view does not pile up duplicate observers.
     */
    private fun observeViewModel(): Unit =
        with(viewModel) {
            showPickerEvent.observe(
                viewLifecycleOwner,
                Observer { PerformanceExamView.Defaults.openDrawer(this@PerformanceFragment) },
            )

            message.observe(
                viewLifecycleOwner,
                this@PerformanceFragment::showError,
            )

            subjectList.observe(
                viewLifecycleOwner,
                Observer(this@PerformanceFragment::showSubjects),
            )

            headerTitle.observe(
                viewLifecycleOwner,
                Observer(this@PerformanceFragment::showTitle),
            )

            examTypePosition.observe(
                viewLifecycleOwner,
                Observer(this@PerformanceFragment::showExamTypePicker),
            )

            examTypes.observe(
                viewLifecycleOwner,
                Observer(this@PerformanceFragment::openMainScreen),
            )

            examTypeName.observe(
                viewLifecycleOwner,
                Observer(this@PerformanceFragment::showHeader),
            )
        }

    /**
     * Any emission of exam types makes the host refresh itself. The cast requires the host
     * activity to be a MainActivity.
     */
    private fun openMainScreen(list: List<ExamType>) {
        (activity as MainActivity).refreshIfNeeded()
    }

    /**
     * The exam type the user picks in the sheet is passed on to viewModel.onExamTypeSelected.
     */
    private fun showExamTypePicker(d: SwitchSheetData) {
        PerformanceExamView.Defaults.show(
            this,
            d,
            viewModel::onExamTypeSelected,
        )
    }

    /**
     * Replaces the whole list and then re-selects viewModel.subjectPosition, so the highlight
     * matches the view model's state. For example, a stored position of 2 highlights the third
     * subject.
     */
    private fun showSubjects(subjects: List<Subject>) {
        adapter.setNewList(subjects.map(::SubjectNavigationItem))
        adapter.getSelectExtension().select(viewModel.subjectPosition)
    }

    /**
     * Keeps a single selection that cannot be removed: because allowDeselection is false, tapping
     * the selected subject leaves it selected. Only events where selected is true are forwarded,
     * together with the position read from the extension's selection set. The deselect event for
     * the previously chosen item is ignored.
     */
    private fun setupSubjectSelection() {
        with(adapter.getSelectExtension()) {
            isSelectable = true
            allowDeselection = false

            selectionListener = object :
                ISelectionListener<SubjectNavigationItem> {
                override fun onSelectionChanged(
                    item: SubjectNavigationItem,
                    selected: Boolean,
                ) {
                    if (selected) {
                        viewModel.onSubjectSelected(
                            item.model,
                            this@with.selections.first().toInt(),
                        )
                    }
                }
            }
        }

        binding.subjectsRecyclerView.adapter =
            adapter
    }

    private fun showTitle(s: String) {
        binding.toolbar.subtitleText.text =
            s
    }

    /**
     * Runs on every exam type name emission and sets the listeners again each time, replacing the
     * earlier ones. The title and the back icon both open the exam type picker, while the add icon
     * takes its own view model path.
     */
    private fun showHeader(s: String) {
        binding.toolbar.titleText.text =
            s

        binding.toolbar.toolbar.elevation =
            0F

        binding.toolbar.titleText.setOnClickListener {
            viewModel.showExamTypePicker()
        }

        binding.toolbar.backIcon.setOnClickListener {
            viewModel.showExamTypePicker()
        }

        binding.toolbar.addIcon.setOnClickListener {
            viewModel.onExamTypeButtonClicked()
        }
    }

    /**
     * The lint suppression covers the plain integer given as the page limit.
     */
    @SuppressLint("WrongConstant")
    private fun setupViewPager() {
        binding.viewPager.adapter =
            PerformancePagerAdapter(this)

        // Two pages beyond the visible one stay alive, so switching between the two tabs does not
        // rebuild their fragments.
        binding.viewPager.offscreenPageLimit =
            2

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
        ) { tab, position ->
            tab.text =
                getString(
                    when (position) {
                        // Tab titles are chosen by position. Any position past 1 throws, so the
                        // pager adapter must not supply more than two pages.
                        0 ->
                            R.string.topic_map
                        1 ->
                            R.string.score_history
                        else ->
                            throw IllegalArgumentException("Invalid Position Supplied")
                    },
                )
        }.attach()
    }
}
