/*
 * A custom LinearLayout that runs a twenty-question multiple-choice vocabulary quiz. For each
 * question it loads the vocabulary row whose id equals the question number and adds three random
 * distractors from the database. It shuffles the four into radio buttons and shows the item's
 * image from assets. Picking an option checks it by id, adds the item's points to the shared
 * Examination total on a match, and locks the options until Next is pressed. After question 20,
 * Next opens a dialog that takes a name, stores a Score and finishes the hosting Activity.
 */
package com.ralsalor.englishvocab.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsalor.englishvocab.R;
import com.ralsalor.englishvocab.helper.Examination;
import com.ralsalor.englishvocab.helper.ScoreDBHelper;
import com.ralsalor.englishvocab.helper.VocabDBHelper;
import com.ralsalor.englishvocab.model.Score;
import com.ralsalor.englishvocab.model.Vocabulary;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class TestView extends LinearLayout {

    protected LayoutInflater mInflater;
    protected View customView;
    protected LinearLayout layout;
    private ImageView imgAnimal, imgAnswer;
    private TextView txtAnswer, txtQuestionNo;

    private Button btnNext;
    private Vocabulary mVocab;
    private Vocabulary[] mAnswers;
    private RadioButton rdoA, rdoB, rdoC, rdoD;
    private LinearLayout layoutAnswer;
    /**
     * Serves as both the question number and the database id of the vocabulary shown; it runs from
     * 1 to 20, and both the answer check and the Next handler treat 20 as the last question.
     */
    private int _animalId = 1;

    private Context mContext;

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mInflater = LayoutInflater.from(context);
        this.customView = mInflater.inflate(R.layout.view_test, this);
        this.layout = (LinearLayout) customView.findViewById(R.id.root_layout);
        this.mContext = context;
        // _initObject must run first, because _render writes into the radio buttons and text views
        // that it looks up.
        _initObject();
        _render();
    }

    private void _initObject() {
        imgAnimal = (ImageView) layout.findViewById(R.id.imgAnimal);
        imgAnswer = (ImageView) layout.findViewById(R.id.imgAnswer);
        txtAnswer = (TextView) layout.findViewById(R.id.txtAnswer);
        txtQuestionNo = (TextView) layout.findViewById(R.id.txtQuestionNo);
        btnNext = (Button) layout.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(_nextQuestion);
        layoutAnswer = (LinearLayout) layout.findViewById(R.id.layoutAnswer);
        rdoA = (RadioButton) layout.findViewById(R.id.radioButton1);
        // Each button passes a fixed slot index, 0 to 3, into mAnswers. This matches the order in
        // which _render gives rdoA to rdoD their texts.
        rdoA.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                _checkAnswer(0);
            }
        });
        rdoB = (RadioButton) layout.findViewById(R.id.radioButton2);
        rdoB.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                _checkAnswer(1);
            }
        });
        rdoC = (RadioButton) layout.findViewById(R.id.radioButton3);
        rdoC.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                _checkAnswer(2);
            }
        });
        rdoD = (RadioButton) layout.findViewById(R.id.radioButton4);
        rdoD.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                _checkAnswer(3);
            }
        });
    }

    private void _checkAnswer(int id) {
        // Correctness is decided by id, so it holds wherever shuffleArray placed the correct item.
        if (mAnswers[id].getId() == mVocab.getId()) {
            imgAnswer.setImageResource(R.drawable.right);
            txtAnswer.setText(mContext.getString(R.string.right));
            txtAnswer.setTextColor(Color.BLACK);
            // Points accumulate in the shared Examination singleton rather than in this view.
            // TestActivity sets them back to 0 when a test starts.
            Examination.getInstance().point += mVocab.getPoint();
        } else {
            imgAnswer.setImageResource(R.drawable.wrong);
            txtAnswer.setText(mContext.getString(R.string.wrong));
            txtAnswer.setTextColor(Color.RED);
        }
        // On the last question the button label changes to the summary string, and the next press
        // opens the save dialog instead of advancing.
        if (_animalId == 20) {
            btnNext.setText(mContext.getString(R.string.summary));
        }
        // Disabling the options stops a second click from adding this question's points again.
        _stateAnswered();
    }

    private OnClickListener _nextQuestion = new OnClickListener() {
        public void onClick(View v) {
            if (_animalId == 20) {
                // The wrapper layout gives the name field 10-pixel margins inside the dialog.
                LinearLayout linear = new LinearLayout(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 10, 10, 10);
                linear.setLayoutParams(params);
                final EditText input = new EditText(mContext);
                linear.addView(input, params);

                new AlertDialog.Builder(mContext)
                        .setTitle("บันทึกคะแนน")
                        .setMessage("ยินดีด้วยครับ น้องได้รับคะแนน " + Examination.getInstance().point + "/41 คะแนน ใส่ชื่อเพื่อบันทึกคะแนน")
                        .setView(linear)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Editable value = input.getText();
                                // The name is stored as typed, together with the current singleton
                                // total.
                                Score score = new Score(value.toString(), Examination.getInstance().point);
                                ScoreDBHelper scoreDB = new ScoreDBHelper(mContext);
                                // The score helper is opened, written and closed within this one
                                // click.
                                scoreDB.openDataBase(true);
                                scoreDB.insert(score);
                                scoreDB.close();
                                Toast.makeText(mContext, "บันทึกคะแนนเรียบร้อยแล้วครับ", Toast.LENGTH_LONG).show();
                                ((Activity) mContext).finish();
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel only dismisses the dialog. _animalId stays at 20, so pressing Next
                    // again reopens the dialog.
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).show();
            } else {
                _animalId++;
                _render();
            }
        }
    };

    private void _render() {
        // Resets the options and hides the result panel so the previous answer's state does not
        // carry over.
        _stateNormal();

        VocabDBHelper db = new VocabDBHelper(mContext);
        db.openDataBase();
        mVocab = db.getById(_animalId);
        mAnswers = new Vocabulary[4];
        // Only the first three distractors are used. The fourth slot holds the correct item before
        // shuffling, so the correct answer lands in a random position; for example, if it ends in
        // slot 1, it appears on rdoB and _checkAnswer(1) matches.
        Vocabulary[] answers = db.randomAnswer(mVocab.getId());
        for (int i = 0; i < 3; i++) {
            mAnswers[i] = answers[i];
        }
        mAnswers[3] = mVocab;
        db.close();
        shuffleArray(mAnswers);

        txtQuestionNo.setText("ข้อที่ " + String.valueOf(_animalId) + "/20 : " + mVocab.getThai() + " (" + String.valueOf(mVocab.getPoint()) + " คะแนน)");
        rdoA.setText(mAnswers[0].getEng());
        rdoB.setText(mAnswers[1].getEng());
        rdoC.setText(mAnswers[2].getEng());
        rdoD.setText(mAnswers[3].getEng());

        // A missing asset is only logged, and the question still shows with whatever image was
        // there before.
        try {
            imgAnimal.setImageBitmap(getBitmapFromAsset(mVocab.getImage()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void _stateAnswered() {
        rdoA.setEnabled(false);
        rdoB.setEnabled(false);
        rdoC.setEnabled(false);
        rdoD.setEnabled(false);
        // Reveals the right or wrong image and text set in _checkAnswer.
        layoutAnswer.setVisibility(LinearLayout.VISIBLE);
    }

    private void _stateNormal() {
        rdoA.setEnabled(true);
        rdoB.setEnabled(true);
        rdoC.setEnabled(true);
        rdoD.setEnabled(true);
        // Both the selected and checked states are cleared so that no option appears chosen on a
        // new question.
        rdoA.setSelected(false);
        rdoA.setChecked(false);
        rdoB.setSelected(false);
        rdoB.setChecked(false);
        rdoC.setSelected(false);
        rdoC.setChecked(false);
        rdoD.setSelected(false);
        rdoD.setChecked(false);
        layoutAnswer.setVisibility(LinearLayout.GONE);
    }

    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = mContext.getAssets();
        InputStream istr = assetManager.open(strName);
        // decodeStream returns null for data it cannot decode, and setImageBitmap(null) then
        // clears the image.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }

    // Fisher-Yates shuffle in place
    static void shuffleArray(Vocabulary[] array) {
        Random rnd = new Random();
        for (int i = array.length - 1; i >= 0; i--) {
            // The index is drawn from 0 to i inclusive, so an element may stay in place. With four
            // slots, i=3 picks from 0 to 3, and i=0 can only pick 0, which is a no-op swap.
            int index = rnd.nextInt(i + 1);
            Vocabulary temp = array[index];
            array[index] = array[i];
            array[i] = temp;
        }
    }
}
