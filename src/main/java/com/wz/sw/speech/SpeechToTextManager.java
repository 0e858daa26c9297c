/*
 * Runs one speech-recognition session inside a dialog. show inflates the layout, binds the two
 * text views, resets them to the idle state, shows the dialog and starts a newly created
 * recognizer. Partial results update the message live, and the final result's first candidate is
 * normalized, shown and handed to the listener. Dismissing the dialog destroys the recognizer and
 * clears the field, so each new session needs another call to show. Errors and empty results only
 * restore the idle view.
 */
package com.wz.sw.speech;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidus.wz.R;
import com.velbera.wenzhang.TextNormalizer;

import java.util.List;
import java.util.Locale;

public class SpeechToTextManager implements RecognitionListener, DialogInterface.OnDismissListener {

    public interface OnTextSpokenListener {
        void onTextSpoken(String text);
    }

    @BindView(R.id.h2)
    public TextView voiceIcon;
    @BindView(R.id.message)
    public TextView message;

    @Nullable
    public SpeechRecognizer recognizer;
    public Intent recognizerIntent;

    public OnTextSpokenListener listener;
    public Context context;

    /**
     * The intent is built once and reused by every later call to show.
     */
    public SpeechToTextManager(Context context, OnTextSpokenListener listener) {
        this.listener = listener;
        this.context = context;
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Only the language code of the default locale is sent, for example "en" for an English
        // locale, not the region.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().getLanguage());
        // Requesting partial results is what makes onPartialResults fire while the user is still
        // speaking.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }

    /**
     * Shows the listening dialog and starts the recognizer with recognizerIntent; dismissing the
     * dialog releases the recognizer.
     */
    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.sw_speech, null);
        // Binding must come before resetView, because resetView writes to voiceIcon and message,
        // which are null until bound.
        ButterKnife.bind(this, view);
        resetView();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setOnDismissListener(this);
        dialog.show();
        // A fresh recognizer is created on each show; the previous one was destroyed when its
        // dialog was dismissed.
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        recognizer.startListening(recognizerIntent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        recognizer.destroy();
        recognizer = null;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        // Ends audio capture as soon as speech stops; the outcome then arrives through onResults
        // or onError.
        recognizer.stopListening();
    }

    @Override
    public void onError(int error) {
        // The dialog stays open in its idle state, and no new listening is started.
        resetView();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        List<String> texts = partialResults
            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty()) {
            // Takes the last entry, so a list of two partial strings shows the one at index 1.
            String text = texts.get(texts.size() - 1);
            message.setText(TextNormalizer.normalize(text));
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onResults(Bundle results) {
        List<String> texts = results
            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty()) {
            // Only the first candidate is used; for ["hello world", "hello word"] the listener
            // receives the normalized "hello world".
            String text = TextNormalizer.normalize(texts.get(0));
            message.setText(text);
            listener.onTextSpoken(text);
        } else {
            // A missing or empty result list is handled like an error.
            resetView();
        }
    }

    public final void resetView() {
        voiceIcon.setText(R.string.b2);
        voiceIcon.setBackgroundResource(R.drawable.a_);
        message.setText(R.string.az);
    }

    public void setHintResource(@StringRes int resId) {
    }
}
