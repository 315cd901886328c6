/*
 * Fills the two dropdowns from the view model and reports each pick back to it. The education
 * levels are a fixed list read once. The exam types arrive through LiveData, so their adapter is
 * rebuilt and its first entry shown on each emission. The saved event only asks the auth check to
 * run again; deciding the next screen is left to it.
 */
package com.gartemex.app.presentation.auth.explore

import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.gartemex.app.R
import com.gartemex.app.databinding.ExploreBinding
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.shared.startup.AuthCheckViewModel

/**
 * Explore without an account: the education level and next major exam dropdowns; once the choice
 * is saved, the activity's auth check finds explore mode and the main screen opens.
 */
class ExploreFragment : BaseFragment<ExploreBinding, ExploreViewModel>() {

  override val layoutResourceId = R.layout.fragment_explore

  /**
   * Scoped to the activity, so this fragment shares the instance with its host activity instead of
   * owning a copy.
   */
  private val authCheck: AuthCheckViewModel by activityViewModels { viewModelFactory }

  override fun onBindingCreated(binding: ExploreBinding) {
    binding.setState(disposables)
    binding.setViewModel(viewModel)
    val levels = viewModel.educationLevels
    binding.educationDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, R.id.txt, levels))
    // Shows the first level, the same one the view model starts with; an empty level list would
    // make this index fail.
    binding.educationDropdown.setText(levels[0], false)
    binding.educationDropdown.setOnItemClickListener { _, _, position, _ -> viewModel.selectEducationLevel(levels[position]) }
    binding.nextMajorExamDropdown.setOnItemClickListener { _, _, position, _ -> viewModel.selectExamType(position) }
    viewModel.examTypes.observe(viewLifecycleOwner) { types ->
      val names = types.map { it.name }
      binding.nextMajorExamDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, R.id.txt, names))
      if (names.isNotEmpty()) binding.nextMajorExamDropdown.setText(names[0], false)
    }
    viewModel.saved.observe(viewLifecycleOwner) { authCheck.checkAuthentication() }
  }
}
