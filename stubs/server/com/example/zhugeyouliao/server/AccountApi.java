package com.example.zhugeyouliao.server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the backend's account endpoints: SMS codes (printed on the console in place of the
 * SMS gateway), register, login by password or by code, password reset.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(BackendServer s) {
        s.register("sendPhoneCode", AccountApi::sendPhoneCode);
        s.register("register", AccountApi::register);
        s.register("login", AccountApi::login);
        s.register("loginPhoneCode", AccountApi::loginPhoneCode);
        s.register("changePass", AccountApi::changePass);
    }

    /** {phone, type}: type 1 register / reset password, 3 login (the phone must be registered). */
    static Object sendPhoneCode(Request r) throws ApiError {
        String phone = phone(r);
        int type = r.integer("type", 1);
        if (type == 3 && r.store().userByPhone(phone) == null) throw new ApiError("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        r.store().codes.put(phone, code);
        System.out.println("[短信] " + phone + " 的验证码: " + code + " (type " + type + ")");
        return new ApiMessage("验证码已发送", null);
    }

    /** {phone, code, password} */
    static Object register(Request r) throws ApiError {
        Store s = r.store();
        String phone = phone(r);
        if (s.userByPhone(phone) != null) throw new ApiError("该手机号已注册");
        String password = password(r);
        useCode(s, phone, r.str("code"));
        Store.User u = new Store.User();
        u.id = s.nextId();
        u.phone = phone;
        u.password = Store.hash(password);
        u.nickName = "有料用户" + phone.substring(phone.length() - 4);
        u.headUrl = s.base() + "/static/head.png";
        u.signature = "这个人很懒，什么都没有留下";
        u.createTime = Store.now();
        s.users.add(u);
        return new ApiMessage("注册成功", null);
    }

    /** {type, phone, password} */
    static Object login(Request r) throws ApiError {
        Store.User u = r.store().userByPhone(r.str("phone"));
        String password = r.str("password", "");
        if (u == null || !u.password.equals(Store.hash(password))) throw new ApiError("账号或密码错误");
        return loggedIn(u);
    }

    /** {type, phone, code} */
    static Object loginPhoneCode(Request r) throws ApiError {
        Store s = r.store();
        String phone = phone(r);
        Store.User u = s.userByPhone(phone);
        if (u == null) throw new ApiError("该手机号未注册");
        useCode(s, phone, r.str("code"));
        return loggedIn(u);
    }

    /** {phone, code, password}: sets a new password and ends the sessions of that user. */
    static Object changePass(Request r) throws ApiError {
        Store s = r.store();
        String phone = phone(r);
        Store.User u = s.userByPhone(phone);
        if (u == null) throw new ApiError("该手机号未注册");
        String password = password(r);
        useCode(s, phone, r.str("code"));
        u.password = Store.hash(password);
        u.token = null;
        return new ApiMessage("密码修改成功", null);
    }

    private static String phone(Request r) throws ApiError {
        String phone = r.str("phone", "").trim();
        if (phone.isEmpty()) throw new ApiError("手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw new ApiError("手机号格式错误");
        return phone;
    }

    private static String password(Request r) throws ApiError {
        String p = r.str("password", "");
        if (p.length() < 6 || p.length() > 20) throw new ApiError("密码长度6~20位");
        return p;
    }

    /** A code is good once: the right one is used up, a wrong one fails. */
    private static void useCode(Store s, String phone, String code) throws ApiError {
        String sent = s.codes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiError("验证码错误");
        s.codes.remove(phone);
    }

    /** The LoginPasswordBean. The token is kept while valid. */
    private static Object loggedIn(Store.User u) {
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uToken", u.token);
        m.put("uPwd", u.password);
        m.put("uId", u.id);
        m.put("uPhone", u.phone);
        m.put("nickName", u.nickName);
        m.put("headUrl", u.headUrl);
        m.put("flag", true);
        m.put("msg", "登录成功");
        return new ApiMessage("登录成功", m);
    }
}
