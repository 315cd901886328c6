package com.gartemex.app.presentation.chat.conversation

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.gartemex.app.R
import com.gartemex.app.databinding.ConversationBinding
import com.gartemex.app.presentation.chat.conversation.item.OtherMessageItem
import com.gartemex.app.presentation.chat.conversation.item.YourMessageItem
import com.gartemex.app.shared.audio.AudioRecorder
import com.gartemex.app.shared.base.fragment.BaseFragment
import com.gartemex.app.network.ContextUtilsKt.createAudioFile
import com.gartemex.app.network.ContextUtilsKt.hasPermissions
import com.gartemex.app.network.makeGone
import com.gartemex.app.network.makeVisible
import com.gartemex.app.logging.Logger
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import java.io.File
import java.io.IOException

/**
 * Hosts the conversation list and audio recording, swapping the text input for the recording panel
 * as the conversation state changes.
 */
class ConversationFragment : BaseFragment<ConversationBinding, ConversationViewModel>(), ConversationView {

    override val layoutResourceId: Int get() {
        return R.layout.fragment_conversation
    }

    /*
     * VIEW MODEL
     */
    override val viewModel: ConversationViewModel by viewModels { viewModelFactory }

    override fun onBindingCreated(binding: ConversationBinding) {
        binding.setViewModel(disposables)
        binding.setConversation(viewModel)

        // Observers are registered on every bind and use viewLifecycleOwner, so they are dropped
        // when the view is destroyed.
        observeViewModel()
    }

    /*
     * STATES/EVENTS
     */
    private fun updateRecordingState(state: ConversationState) {
        // Only IDLE and RECORDING_ACTIVE change visibility; any other state leaves the current
        // layout as it is.
        when (state) {
            ConversationState.IDLE -> {
                binding.messageInputLayout.makeVisible()
                binding.inputLayout.root.makeGone()
            }

            ConversationState.RECORDING_ACTIVE -> {
                binding.messageInputLayout.makeGone()
                binding.inputLayout.root.makeVisible()
            }
            else -> Unit
        }
    }

    private fun observeViewModel() {
        viewModel.conversationState.observe(viewLifecycleOwner, ::updateRecordingState)
        // A send event does not send anything here; it runs the permission check, which may start
        // recording.
        viewModel.sendEvents.observe(viewLifecycleOwner) { checkAudioPermission() }
        // The emitted Boolean is passed on as shouldSend.
        viewModel.recordingEvents.observe(viewLifecycleOwner, ::stopRecording)
    }

    /*
     * ADAPTER
     */
    private val adapter by lazy { FastItemAdapter<IItem<out RecyclerView.ViewHolder>>() }

    /*
     * AUDIO PERMISSIONS
     */

    /**
     * Launcher that handles the result of a permission request for recording audio.
     *
     * This launcher is used to request the [Manifest.permission.RECORD_AUDIO] permission
     * and handle the result of the request. If the permission is granted, the audio recording
     * process is started. If the permission is denied, an appropriate error message is shown.
     *
     * The [ActivityResultContracts.RequestPermission] is used to request the permission
     * when the [permissionLauncher.launch] method is called.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startAudioRecord()
            else {
                showMessageRes(R.string.error_audio_record_permission_denied)
            }
        }

    /**
     * Audio recording file.
     */
    private var audioFile: File? = null

    /*
     * AUDIO RECORDING
     */

    /**
     * Audio Recorder.
     */
    private val audioRecorder = AudioRecorder()

    /**
     * Checks if the [Manifest.permission.RECORD_AUDIO] permission is granted.
     * If granted, it starts the audio recording process.
     * If not granted, it requests the permission.
     *
     * This function uses the [hasPermissions] utility to check the permission status
     * and the [permissionLauncher] to request the permission.
     */
    private fun checkAudioPermission() {
        // When the permission is already granted, recording starts at once without showing the
        // system dialog.
        if (hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            startAudioRecord()
        } else {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun setupAdapter() {
        binding.messageList.adapter = FastAdapter.with(listOf(adapter))
        adapter.setNewList(
            listOf(
                YourMessageItem(""),
                OtherMessageItem(""),
                YourMessageItem(""),
                OtherMessageItem(""),
                YourMessageItem(""),
                OtherMessageItem(""),
            )
        )
    }

    /**
     * Starts the audio recording process and updates the recording state.
     *
     * This function performs the following steps:
     * 1. Dismisses the keyboard to ensure it doesn't interfere with the recording UI.
     * 2. Attempts to create a new audio file for recording. If successful, it starts the recording.
     * 3. Updates the application's recording state to [ConversationState.RECORDING_ACTIVE].
     * 4. Starts the timer to track the duration of the recording.
     *
     * If an [IOException] occurs during file creation, the failure is logged and
     * the recording state remains unchanged.
     *
     */
    private fun startAudioRecord() {
        hideKeyboard()
        try {
            // Each start replaces audioFile. If creation fails, the method returns before any
            // state change, so the UI stays in IDLE and the timer never starts.
            audioFile = createAudioFile(requireContext())
        } catch (e: IOException) {
            Logger.instance.debug("Something went wrong while trying to create audio file")
            Logger.instance.error(e)
            return
        }
        // audioFile was assigned just above, so it is non-null here.
        audioRecorder.startRecording(audioFile!!)
        viewModel.setConversationState(ConversationState.RECORDING_ACTIVE)
        viewModel.startTimer()
    }

    /**
     * Stops the audio recording process and handles the resulting audio file.
     * Also, updates the application's recording state to [ConversationState.IDLE].
     *
     * @param shouldSend A boolean flag indicating whether the recorded audio should be sent.
     */
    private fun stopRecording(shouldSend: Boolean) {
        // The recorder is released before the file is handed to the view model.
        audioRecorder.release()
        // Needs audioFile from an earlier startAudioRecord; if none was created, this throws
        // NullPointerException.
        viewModel.cleanupAudioFile(audioFile!!, shouldSend)
        viewModel.setConversationState(ConversationState.IDLE)
        viewModel.stopTimer()
    }

    override fun onStop() {
        // Recording stops whenever the fragment stops; conversation state and timer are reset only
        // by stopRecording.
        audioRecorder.stopRecording()
        super.onStop()
    }

    /*
     * INITIALIZATION
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here because it needs the binding to the inflated view.
        setupAdapter()
    }
}
