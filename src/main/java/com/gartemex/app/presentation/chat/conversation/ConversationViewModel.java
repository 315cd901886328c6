/*
 * Holds input state: trimmed text, an IDLE or RECORDING_ACTIVE mode, a button icon derived from
 * both, a running minutes-and-seconds label, and one-shot send and recording events. The view
 * feeds text through onTextChanged and sets the mode, and send picks which event to raise from the
 * current mode and text. startTimer and stopTimer drive an RxJava interval that posts formatted
 * elapsed time into the transcript, and onCleared stops it so it cannot outlive the view model.
 */
package com.gartemex.app.presentation.chat.conversation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import common.rx.base.extensions.scheduling.ObserverHelper;

import com.gartemex.app.R;
import com.gartemex.app.logging.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConversationViewModel extends co.windly.limbo.mvvm.f.a {

  /**
   * Current timer subscription; it is null until startTimer first runs and stays set after
   * disposal.
   */
  private Disposable disposable;

  private final ConversationResources conversationResources;

  private final MutableLiveData<String> inputText;

  /**
   * Each source is exposed again as plain LiveData, which has no public setter, so observers can
   * only read.
   */
  private final co.windly.limbo.mvvm.livedata.EventLiveData<Object> sendEventSource;
  private final LiveData<Object> sendEvents;

  private final co.windly.limbo.mvvm.livedata.EventLiveData<Boolean> recordingEventSource;
  private final LiveData<Boolean> recordingEvents;

  private final MutableLiveData<ConversationState> conversationStateSource;
  private final LiveData<ConversationState> conversationState;

  private final MediatorLiveData<Integer> buttonIcon;

  private final MutableLiveData<String> transcriptSource;
  private final LiveData<String> transcript;

  public ConversationViewModel(ConversationResources conversationResources) {
    this.conversationResources = conversationResources;
    inputText = new MutableLiveData<>("");
    sendEventSource = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    sendEvents = sendEventSource;
    recordingEventSource = new co.windly.limbo.mvvm.livedata.EventLiveData<>();
    recordingEvents = recordingEventSource;
    conversationStateSource = new MutableLiveData<>(ConversationState.IDLE);
    conversationState = conversationStateSource;
    // Both sources write the same icon, so the one that changed last decides it: e.g. text ""
    // gives ic_microphone, then RECORDING_ACTIVE gives ic_send.
    MediatorLiveData<Integer> icon = new MediatorLiveData<>();
    icon.addSource(inputText, text ->
      icon.setValue(text.length() == 0 ? R.drawable.ic_microphone : R.drawable.ic_send));
    icon.addSource(conversationState, state ->
      icon.setValue(state == ConversationState.RECORDING_ACTIVE ? R.drawable.ic_send : R.drawable.ic_microphone));
    buttonIcon = icon;
    transcriptSource = new MutableLiveData<>();
    transcript = transcriptSource;
  }

  /**
   * requireNonNull throws if setConversationState was given null. While recording, this emits TRUE
   * on the recording events (stopRecording emits FALSE on the same stream); when idle with empty
   * text, it fires the send event.
   */
  public final void send() {
    ConversationState state = Objects.requireNonNull(conversationState.getValue());
    if (state == ConversationState.RECORDING_ACTIVE) {
      recordingEventSource.setValue(Boolean.TRUE);
    } else {
      String text = inputText.getValue();
      if (text == null || text.length() == 0) {
        sendEventSource.call();
      } else {
        Logger.Companion.info("Should send message here");
      }
    }
  }

  public final MediatorLiveData<Integer> getButtonIcon() {
    return buttonIcon;
  }

  public final LiveData<ConversationState> getConversationState() {
    return conversationState;
  }

  public final LiveData<Boolean> getRecordingEvents() {
    return recordingEvents;
  }

  public final LiveData<String> getTranscript() {
    return transcript;
  }

  public final LiveData<Object> getSendEvents() {
    return sendEvents;
  }

  public final void cleanupAudioFile(File audioFile, boolean appendToHistory) {
    // The file is deleted only when it is not appended to history.
    if (!appendToHistory) {
      audioFile.delete();
    }
  }

  public final void stopRecording() {
    recordingEventSource.setValue(Boolean.FALSE);
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Trimming makes whitespace-only input such as "  " count as empty, so the icon stays the
    // microphone and send raises the send event.
    inputText.setValue(StringsKt.trim(s).toString());
  }

  public final void startTimer() {
    // Disposing any earlier subscription first keeps a single timer running, and each start counts
    // again from zero.
    stopTimer();
    // Emits 0 at once, then 1, 2 and so on each second; each count is formatted, e.g. 61 yields
    // arguments 1 and 1.
    Observable<String> timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
      .map(conversationResources::formatTime);
    // postValue is used because interval emits off the main thread, where setValue is not allowed;
    // errors are only printed.
    disposable = ObserverHelper.subscribeOnComputation(timer)
      .subscribe(transcriptSource::postValue, Throwable::printStackTrace);
  }

  public final void stopTimer() {
    // Disposing an already disposed subscription does nothing in RxJava, so repeated calls need no
    // reset of the field.
    Disposable disposable = this.disposable;
    if (disposable != null) {
      disposable.dispose();
    }
  }

  public final void setConversationState(ConversationState conversationState) {
    conversationStateSource.setValue(conversationState);
  }

  @Override
  protected void onCleared() {
    stopTimer();
    super.onCleared();
  }
}
