/*
 * Shows a selectable list of subjects. The fragment passes args.data to AddSubjectsViewModel and
 * renders the view model's subject list in a multi-select FastAdapter. Text typed in the toolbar
 * search field goes to the view model, and the list is filtered only when searchQuery emits that
 * text back. Item taps go to the view model's toggle method, and its navigation and submit signals
 * close the screen or hide the keyboard. All observers are bound to viewLifecycleOwner, so they
 * stop when the view is destroyed.
 */
package com.gartemex.app.presentation.main.subjects.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import co.windly.limbo.mvvm.trait.MvvmView
import com.gartemex.app.R
import com.gartemex.app.databinding.SubjectsAddFragmentBinding
import com.gartemex.app.network.hideKeyboard
import com.gartemex.app.presentation.auth.register.form.r.SubjectItem
import com.gartemex.app.presentation.auth.register.form.subject.SubjectSelectionHook
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.contract.SnackbarHost
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

class AddSubjectsFragment : BaseFragment<SubjectsAddFragmentBinding, AddSubjectsViewModel>(), SnackbarHost, MvvmView {

    private val args: AddSubjectsFragmentArgs by navArgs()

    private val adapter by lazy { FastItemAdapter<SubjectItem>() }

    override val layoutResourceId = R.layout.fragment_add_subjects

    /**
     * The binding receives the fragment's disposables and the view model before any observer is
     * registered.
     */
    override fun onBindingCreated(binding: SubjectsAddFragmentBinding) {
        binding.setState(disposables)
        binding.setViewModel(viewModel)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.subjects.observe(viewLifecycleOwner, Observer(::showSubjects))
        viewModel.message.observe(viewLifecycleOwner, Observer(::showMessage))
        viewModel.searchQuery.observe(viewLifecycleOwner, Observer(::applyFilter))
        viewModel.examTypeName.observe(viewLifecycleOwner, Observer(::showTitle))
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            navigateUp()
        })
        viewModel.submitSignal.observe(viewLifecycleOwner, Observer {
            requireActivity().hideKeyboard()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model gets the navigation argument again
        // after the view is recreated.
        viewModel.setSignUpData(args.data)
        setupRecyclerView()
        addSelectionHook()
        setupSearchInput()
    }

    private fun applyFilter(name: String) {
        // The predicate is reassigned on each query and does a case-insensitive prefix match on
        // the subject name; for example, "mat" keeps "Mathematics" but drops "Applied Math".
        adapter.itemFilter.filterPredicate = { item: SubjectItem, constraint: CharSequence? -> item.model.name.startsWith(constraint.toString(), true) }
        adapter.filter(name)
    }

    private fun addSelectionHook() {
        adapter.addEventHook(SubjectSelectionHook(viewModel::toggleSubjectSelection))
    }

    /**
     * Selection is set to multi-select with deselection allowed before the adapter is attached, so
     * tapping a selected item clears it.
     */
    private fun setupRecyclerView() = binding.recyclerView.apply {
        this@AddSubjectsFragment.adapter.getSelectExtension().apply {
            isSelectable = true
            allowDeselection = true
            multiSelect = true
        }
        adapter = this@AddSubjectsFragment.adapter
    }

    private fun setupSearchInput() {
        binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke is forwarded to the view model, and the list itself is filtered
                // later in applyFilter.
                viewModel.updateSearchQuery("$s")
            }
        })
    }

    private fun showSubjects(listData: AddSubjectsViewModel.ListData) {
        // Each emission replaces the whole list, and items whose id is in selectedIds are marked
        // selected before setNewList, so earlier picks stay checked after a reload.
        adapter.setNewList(
            listData.subjects.map(::SubjectItem).apply {
                forEach { item -> if (item.model.id in listData.selectedIds) item.isSelected = true }
            }
        )
    }

    private fun showTitle(title: String) {
        binding.toolbar.titleText.text =
            getString(R.string.title_add_subject_format, title)
        binding.toolbar.toolbar.elevation = resources.getDimension(R.dimen.elevation_2)
        // The back listener is attached here, so the back button does nothing until examTypeName
        // first emits.
        binding.toolbar.backButton.setOnClickListener { navigateUp() }

    }

}
