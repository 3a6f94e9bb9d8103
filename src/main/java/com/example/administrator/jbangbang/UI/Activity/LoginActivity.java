package com.example.administrator.jbangbang.UI.Activity;

public class LoginActivity {
}
