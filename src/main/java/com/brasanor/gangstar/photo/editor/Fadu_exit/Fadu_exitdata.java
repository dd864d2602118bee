/*
 * Activity that only inflates the fadu_activity_exit__all__data layout and wires no views or
 * listeners.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brasanor.gangstar.photo.editor.R;

public class Fadu_exitdata extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_activity_exit__all__data);
    }
    
    
}
