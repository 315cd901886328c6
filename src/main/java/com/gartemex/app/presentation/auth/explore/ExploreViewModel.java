/*
 * Loads the exam types once, from the constructor, on the IO scheduler and delivers them on the
 * main thread, with loading true only while the request runs. A failure is only logged, so the
 * list stays empty and saveEducation does nothing. The screen's picks are kept as a level string
 * and an index into the loaded types. saveEducation turns them into an Education for the shared
 * holder, then fires saved.
 */
package com.gartemex.app.presentation.auth.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.windly.limbo.mvvm.f.a;
import co.windly.limbo.mvvm.livedata.EventLiveData;
import common.rx.base.extensions.scheduling.SingleHelper;

import com.gartemex.app.domain.model.exam.EducationLevel;
import com.gartemex.app.domain.model.exam.ExamType;
import com.gartemex.app.domain.model.user.Education;
import com.gartemex.app.logging.Logger;
import com.gartemex.app.repository.EducationExamTypeHolder;
import com.gartemex.app.repository.ExamRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Exploring without an account: the user picks an education level and the next major exam; saving
 * them puts the app in explore mode (EducationExamTypeHolder holds an education).
 */
public final class ExploreViewModel extends a {

    private final EducationExamTypeHolder educationHolder;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<List<ExamType>> examTypes = new MutableLiveData<>(new ArrayList<>());
    private final EventLiveData<Object> saved = new EventLiveData<>();
    /**
     * Starts on the first level, which the dropdown also shows first, so saving without touching
     * that dropdown stores the level on screen.
     */
    private String educationLevel = EducationLevel.companion.getValues().get(0);
    /**
     * Defaults to 0, matching the first exam type the dropdown shows once the types load.
     */
    private int examTypeIndex;

    public ExploreViewModel(ExamRepository examRepository, EducationExamTypeHolder educationHolder) {
        this.educationHolder = educationHolder;
        DisposableKt.addTo(SingleHelper.subscribeOnIo(examRepository.getExamTypes())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false))
                .subscribe(examTypes::setValue, Logger.INSTANCE::error), getCompositeDisposable());
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public List<String> getEducationLevels() {
        return EducationLevel.companion.getValues();
    }

    public LiveData<List<ExamType>> getExamTypes() {
        return examTypes;
    }

    /** Fires once the choice is saved. */
    public LiveData<Object> getSaved() {
        return saved;
    }

    public void selectEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void selectExamType(int index) {
        examTypeIndex = index;
    }

    /** Nothing is saved while no exam type has loaded. */
    public void saveEducation() {
        List<ExamType> types = examTypes.getValue();
        if (types == null || types.isEmpty()) return;
        // The exam type is taken by the index the dropdown reported; for example, index 2 saves
        // the id of the third loaded type. The subject list starts empty.
        educationHolder.setEducation(new Education(educationLevel, types.get(examTypeIndex).getId(), new ArrayList<>()));
        saved.call();
    }
}
