/*
 * Lets the user log the terminal in by hand. It checks that both fields are filled and sends the
 * login. On success it stores the login in TerminalParameters and finishes with RESULT_OK. A
 * refused login or a network failure keeps the screen open with the message and enables the button
 * again. Leaving by Back returns RESULT_CANCELED, the Activity default.
 */
package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Terminal login by hand, for callers that give no stored credentials. Answers RESULT_OK once the
 * terminal is logged in; a refused login stays here with the host's message.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_login);
        EditText loginId = findViewById(R.id.login_id);
        EditText password = findViewById(R.id.login_password);
        TextView error = findViewById(R.id.login_error);
        Button login = findViewById(R.id.login_button);
        login.setOnClickListener(v -> {
            // The id is trimmed but the password is not, so an id of only spaces is rejected while
            // a password of spaces is sent.
            if (loginId.getText().toString().trim().isEmpty() || password.getText().toString().isEmpty()) {
                error.setText("Please enter login id and password");
                error.setVisibility(View.VISIBLE);
                return;
            }
            // Disabled while the request is in flight so a second tap cannot send another login;
            // both failure paths enable it again.
            login.setEnabled(false);
            ApiClient.getInstance().login(loginId.getText().toString().trim(), password.getText().toString(), new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse r = response.body();
                    if (r != null && r.isSuccess()) {
                        // Stored before finishing, so the screen that started this one already
                        // sees the login when RESULT_OK arrives.
                        TerminalParameters.getInstance().setLogin(r);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        login.setEnabled(true);
                        // A null body gets a generic message; otherwise the host's own message is
                        // shown.
                        error.setText(r == null ? "Login failed" : r.message);
                        error.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Transport failures keep the screen open for another try, like a refused
                    // login.
                    login.setEnabled(true);
                    error.setText("Network error, please try again");
                    error.setVisibility(View.VISIBLE);
                }
            });
        });
    }
}
