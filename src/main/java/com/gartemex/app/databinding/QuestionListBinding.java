/*
 * Abstract binding for the tutor question list. It stores the list's RecyclerView and root layout,
 * handed over by a subclass through the protected constructor, and declares setters for its two
 * bindable variables. The subclass implements those setters, so what assigning a value triggers is
 * decided there.
 */
package com.gartemex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartemex.app.presentation.main.tutor.question.tab.TutorQuestionsViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base binding for the tutor question list: a RecyclerView inside the root layout. mViewModel
 * holds a CompositeDisposable, and the TutorQuestionsViewModel is in mItemModel.
 */
public abstract class QuestionListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CompositeDisposable mViewModel;
  @Bindable
  protected TutorQuestionsViewModel mItemModel;

  // views
  @NonNull
  public final RecyclerView questionList;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ViewDataBinding must receive the component, root and local field count before the view fields
   * are assigned.
   */
  protected QuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView questionList, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionList = questionList;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable CompositeDisposable ViewModel);

  /**
   * Each concrete layout variant supplies its own storing and rebind logic for this variable.
   */
  public abstract void setItemModel(@Nullable TutorQuestionsViewModel ItemModel);

}
