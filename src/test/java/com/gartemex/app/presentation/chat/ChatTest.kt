/*
 * Drives the chat conversation screen under Robolectric against a RestServer started once for the
 * class, whose URL reaches the app through ClientModule.BASE_URL_PROPERTY. Each test first
 * registers a user through SignInThroughApp, or only launches the app, and then opens ChatActivity
 * by its explicit intent. It reads the ConversationFragment's binding from the navFragment
 * container. Helpers advance the paused main looper after each step, answer the RECORD_AUDIO
 * request through Robolectric's shadows, and list the app directory to count recording files. The
 * drawable on avatarImage and which input row is shown tell the tests which mode the screen is in.
 */
package com.gartemex.app.presentation.chat

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.gartemex.app.R
import com.gartemex.app.Screens
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.databinding.ConversationBinding
import com.gartemex.app.network.ContextUtilsKt
import com.gartemex.app.network.http.client.ClientModule
import com.gartemex.app.presentation.auth.SignInThroughApp
import com.gartemex.app.presentation.chat.conversation.ConversationFragment
import java.time.Duration
import keystore.AndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestServer

/** The chat conversation, its text input and its voice recording. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class)
class ChatTest {

    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // These steps run once, before any test: the key store first, then a server on port 0,
            // so the server picks a free port, and then that actual URL goes into the system
            // property.
            AndroidKeyStore.install()
            server = RestServer.start(0)
            System.setProperty(ClientModule.BASE_URL_PROPERTY, server.baseUrl())
        }

        /**
         * Stops the one server after every test of the class has run.
         */
        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.stop()
    }

    private val app: GartemexStudent = ApplicationProvider.getApplicationContext()

    /** The app starts at its launcher (and signs in through its screens); nothing in the app opens the chat, so it starts by its intent. */
    private fun openChat(signIn: Boolean): Pair<ChatActivity, ConversationBinding> {
        // Both branches start the application. With signIn the registration's returned main-screen
        // intent is dropped, because the chat is opened directly below. Without it, only the
        // launcher starts and no user exists.
        if (signIn) SignInThroughApp.register(server) else Screens.launch()
        val chat = Screens.open(Intent(app, ChatActivity::class.java)) as ChatActivity
        // Runs the tasks posted while the activity was created, so the fragment and its views
        // exist before the binding is read.
        settle()
        // The cast fails the test if the fragment in navFragment is anything other than the
        // ConversationFragment.
        return chat to (chat.supportFragmentManager.findFragmentById(R.id.navFragment) as ConversationFragment).binding
    }

    /**
     * idleFor moves the paused main looper's clock on by one second and runs every task due within
     * it, including delayed ones.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A tap, then the half second in which the button takes no other. */
    private fun tap(view: View) {
        // Both the looper clock, through settle, and the real clock, through the sleep, pass
        // beyond the half second. A guard measured by either clock therefore lets the next tap
        // through.
        view.performClick()
        settle()
        Thread.sleep(600)
    }

    /**
     * createdFromResId gives the resource id the drawable was loaded from, so the icon can be
     * compared with R.drawable ids.
     */
    private fun ConversationBinding.icon() = shadowOf(avatarImage.drawable).createdFromResId

    /**
     * isShown is true only when the view and all its ancestors are visible, so this holds only
     * while the recording row is up and the text row is hidden.
     */
    private fun ConversationBinding.recording() = inputLayout.root.isShown && !messageInputLayout.isShown

    /**
     * Recordings are counted as the files in the app directory. If the directory is missing,
     * listFiles returns null and the !! fails the test.
     */
    private fun recordings() = ContextUtilsKt.getAppDirectory(app).listFiles()!!.toList()

    /** The permission the screen asked for, answered as the user does. */
    private fun ChatActivity.answerPermission(granted: Boolean) {
        // lastRequestedPermission holds the activity's most recent requestPermissions call. The
        // assertion also proves that RECORD_AUDIO alone was asked for.
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The permission is granted on the application's shadow so that later checks see it. The
        // result is then delivered by calling onRequestPermissionsResult directly, because
        // Robolectric shows no permission dialog.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        settle()
    }

    @Test
    fun aTypedMessageIsSentAndAVoiceMessageIsRecordedKeptOrDiscarded() {
        val (chat, binding) = openChat(signIn = true)
        // The conversation opens with six messages. The later counts compare against this number.
        assertEquals(6, binding.messageList.adapter!!.itemCount)
        assertTrue(Screens.visibleTexts(chat).containsAll(listOf("Chat", "Jordan P", "Mathematics Expert", "10:12")))
        assertEquals(R.drawable.ic_microphone, binding.icon())

        binding.messageInput.setText("What is a prime number?")
        settle()
        assertEquals(R.drawable.ic_send, binding.icon())
        tap(binding.avatarImage)
        // The code only logs a typed message: no recording starts and the list keeps its messages.
        assertEquals(null, shadowOf(chat).lastRequestedPermission)
        assertEquals(6, binding.messageList.adapter!!.itemCount)

        // Emptying the input switches the button back to the microphone.
        binding.messageInput.setText("")
        settle()
        assertEquals(R.drawable.ic_microphone, binding.icon())
        tap(binding.avatarImage)
        // The first microphone tap asks for the permission. Once it is granted, recording starts
        // and the button turns into send.
        chat.answerPermission(granted = true)
        assertTrue(binding.recording())
        assertEquals(R.drawable.ic_send, binding.icon())
        assertTrue(Screens.visibleTexts(chat).containsAll(listOf("00:00", "Discard")))
        // single() fails unless exactly one file exists, so exactly one recording file was
        // created.
        val kept = recordings().single()

        // Tapping while recording ends it, keeps its file and restores the text row.
        tap(binding.avatarImage)
        assertTrue(!binding.recording() && binding.messageInputLayout.isShown)
        assertEquals(R.drawable.ic_microphone, binding.icon())
        assertEquals(listOf(kept), recordings())

        // Permission now granted: the microphone records at once; Discard deletes the recording.
        tap(binding.avatarImage)
        // A second recording adds a second file, so the count becomes two.
        assertTrue(binding.recording())
        assertEquals(2, recordings().size)
        // The recording row's title view is tapped as the Discard action. Only the first, kept
        // file should remain afterwards.
        tap(binding.inputLayout.titleView)
        assertTrue(!binding.recording())
        assertEquals(listOf(kept), recordings())
    }

    @Test
    fun aRefusedMicrophoneShowsItsMessageAndRecordsNothing() {
        // No user is signed in here, so the permission path is tested without an account.
        val (chat, binding) = openChat(signIn = false)
        // Spaces alone are no message: the button stays the microphone and asks to record.
        binding.messageInput.setText("   ")
        settle()
        assertEquals(R.drawable.ic_microphone, binding.icon())
        tap(binding.avatarImage)
        // Denying the permission must show the denial message, leave the text row up and leave the
        // app directory empty.
        chat.answerPermission(granted = false)

        assertTrue(Screens.visibleTexts(chat).contains(app.getString(R.string.error_audio_record_permission_denied)))
        assertTrue(!binding.recording())
        assertEquals(emptyList<Any>(), recordings())
    }
}
