/*
 * Screen that starts an exam for one past paper and shows the paper's subject, exam type and year
 * in the toolbar. When the view is created, it hands the navigation-argument ids to
 * StartExamViewModel, starts the loads and observes the view model's LiveData. The view model's
 * events drive navigation to the exam and the delete-paper sheet. The interface methods forward to
 * StartExamView.ViewDefaults.
 */
package com.gartemex.app.presentation.main.exam.start;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.gartemex.app.databinding.ExamStartBinding;
import com.gartemex.app.domain.model.pastpapers.PastPaper;
import com.gartemex.app.shared.base.fragment.BaseFragment;
import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

public final class StartExamFragment extends BaseFragment<ExamStartBinding, StartExamViewModel> implements StartExamView {
   /**
    * Lazy view model kept in this fragment's own ViewModelStore, through FragmentSupplier and
    * ViewModelStoreSupplier, so it lives as long as this fragment does.
    */
   private final Lazy viewModel$delegate;
   private final NavArgsLazy navArgs$delegate;

   /**
    * Both delegates are lazy. Nothing is created until getViewModel or getArgs is first called,
    * and the factory comes from getViewModelFactory at that moment.
    */
   public StartExamFragment() {
      final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
         ViewModelFactoryProducer() {
            super(0);
         }

         @Override
         public final ViewModelProvider.Factory invoke() {
            return StartExamFragment.this.getViewModelFactory();
         }
      }
      ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
      kotlin.jvm.functions.Function0 ownerProducer = new FragmentSupplier(this);
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartExamViewModel.class), new ViewModelStoreSupplier(ownerProducer), () -> getDefaultViewModelCreationExtras(), factoryProducer);
      // On first access, NavArgsLazy parses the bundle from ArgumentsSupplier with
      // StartExamArgs.fromBundle and caches the result. It throws if the fragment has no arguments
      // or a key is missing.
      this.navArgs$delegate = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartExamArgs.class), (kotlin.jvm.functions.Function0)(new ArgumentsSupplier(this)));
   }

   private final StartExamArgs getArgs() {
      return (StartExamArgs)this.navArgs$delegate.getValue();
   }

   /**
    * Opens the delete sheet for the paper the view model emitted. The sheet's callback ignores the
    * paper it is given and removes the download for the id taken from the navigation arguments.
    */
   private final void handlePastPaperClick(PastPaper pastPaper) {
      Intrinsics.checkNotNullExpressionValue(pastPaper, "it");
      final class DeleteAction extends Lambda implements Function1 {
         DeleteAction() {
            super(1);
         }

         public final void deletePastPaper(PastPaper it) {
            Intrinsics.checkNotNullParameter(it, "it");
            StartExamFragment.this.getViewModel().deletePastPaper(StartExamFragment.this.getArgs().getPastPaperId());
         }

         @Override
         public Object invoke(Object item) {
            this.deletePastPaper((PastPaper)item);
            return Unit.INSTANCE;
         }
      }
      this.showDeletePaperSheet(pastPaper, new DeleteAction());
   }

   /**
    * Observers are bound to the view's lifecycle, so each new view gets its own set and they stop
    * when the view is destroyed.
    */
   private final void observeViewModel() {
      this.getViewModel().getSubjectName().observe(this.getViewLifecycleOwner(), subjectName -> this.showTitle(subjectName));
      this.getViewModel().getExamTypeName().observe(this.getViewLifecycleOwner(), examTypeName -> this.showSubtitle(examTypeName));
      this.getViewModel().getStartExamData().observe(this.getViewLifecycleOwner(), this::navigateToExam);
      this.getViewModel().getMessage().observe(this.getViewLifecycleOwner(), this::showMessage);
      this.getViewModel().getPastPaper().observe(this.getViewLifecycleOwner(), pastPaper -> this.showYear(pastPaper));
      this.getViewModel().getPastPaperAction().observe(this.getViewLifecycleOwner(), pastPaper -> this.handlePastPaperClick(pastPaper));
   }

   private final void initToolbar() {
      MaterialToolbar toolbarView = this.getBinding().toolbarInclude.toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbarView, "binding.toolbar.toolbarView");
      ToolbarNavigation.Helper.setupBackButton(this, toolbarView, 0, null, 6, null);
   }

   private final void showSubtitle(String subtitle) {
      this.getBinding().toolbarInclude.subtitleText.setText((CharSequence)subtitle);
   }

   private final void showTitle(String title) {
      // String.valueOf turns a null title into the text "null", while showSubtitle passes its
      // value as it is.
      this.getBinding().toolbarInclude.titleText.setText((CharSequence)String.valueOf(title));
   }

   /**
    * Makes the action text visible before setting the year; nothing in this class hides it again.
    */
   private final void showYear(PastPaper pastPaper) {
      this.getBinding().toolbarInclude.actionText.setVisibility(View.VISIBLE);
      this.getBinding().toolbarInclude.actionText.setText((CharSequence)String.valueOf(pastPaper.getYear()));
   }

   @Override
   public int getLayoutResourceId() {
      return com.gartemex.app.R.layout.fragment_start_exam;
   }

   public StartExamViewModel getViewModel() {
      return (StartExamViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Forwards to the shared default, which navigates with this fragment's NavController.
    */
   @Override
   public void navigateToExam(StartExamViewModel.StartExamData startExamData) {
      StartExamView.ViewDefaults.navigateToExam(this, startExamData);
   }

   @Override
   public void setupToolbar(MaterialToolbar toolbar, @DrawableRes int navigationIcon, kotlin.jvm.functions.Function0<Unit> navigationAction) {
      StartExamView.ViewDefaults.setupToolbar(this, toolbar, navigationIcon, navigationAction);
   }

   /**
    * Hands the disposables and the view model to the layout's binding variables, so the layout can
    * call view-model methods such as startExam directly.
    */
   @Override
   public void onBindingCreated(ExamStartBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      binding.setViewModel(getDisposables());
      binding.setExamModel(this.getViewModel());
   }

   public void showDeletePaperSheet(PastPaper pastPaper, Function1<? super PastPaper, Unit> deleteAction) {
      StartExamView.ViewDefaults.showDeletePaperSheet(this, pastPaper, deleteAction);
   }

   /**
    * The ids must be set before the loads, because each load method reads the view model's id
    * fields when it is called. Observers are added after the loads, and LiveData delivers the
    * latest value on observe, so a value posted earlier still reaches the screen.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.getViewModel().setPastPaperId(this.getArgs().getPastPaperId());
      this.getViewModel().setSubjectId(this.getArgs().getSubjectId());
      this.getViewModel().loadDownloadState();
      this.getViewModel().loadData();
      this.getViewModel().loadQuizState();
      this.observeViewModel();
      this.initToolbar();
   }
}
