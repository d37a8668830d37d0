/*
 * Stand-in for the footstone auth server, a sign-in service that is not rebuilt: a plain HTTP server
 * that answers FootstoneAuthClient's calls from memory. An unknown user, a wrong password or an
 * unknown token is answered with 400 and a message.
 */
package org.gardavan.footstone.auth.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import org.gardavan.footstone.auth.common.CustomerVo;
import org.gardavan.footstone.auth.common.LoginDto;
import org.gardavan.footstone.auth.common.OAuthDto;
import org.gardavan.footstone.auth.common.RegisterDto;
import org.gardavan.footstone.auth.common.ResetPasswordDto;

public class FootstoneAuthServer {

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, RegisterDto> users = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    /** Starts the stand-in on the port given as the first argument, 9000 by default. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
    }

    /** Starts the stand-in on localhost; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        FootstoneAuthServer auth = new FootstoneAuthServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        auth.route(server, "/register", RegisterDto.class, auth::register);
        auth.route(server, "/login", LoginDto.class, auth::login);
        auth.route(server, "/refresh", OAuthDto.class, auth::refresh);
        auth.route(server, "/info", String.class, auth::info);
        auth.route(server, "/password/reset", ResetPasswordDto.class, auth::resetPassword);
        server.start();
        return server;
    }

    private Object register(RegisterDto registerDto) {
        if (users.containsKey(registerDto.getUserName()) || findByMobile(registerDto.getMobile()).isPresent()) {
            throw new IllegalArgumentException("user already registered");
        }
        users.put(registerDto.getUserName(), registerDto);
        return null;
    }

    private Object login(LoginDto loginDto) {
        if (!user(loginDto.getUserName()).getPassword().equals(loginDto.getPassword())) {
            throw new IllegalArgumentException("wrong password");
        }
        return tokens(loginDto.getUserName());
    }

    private Object refresh(OAuthDto oauthDto) {
        String userName = refreshTokens.remove(oauthDto.getRefreshToken());
        if (userName == null) {
            throw new IllegalArgumentException("unknown refresh token");
        }
        return tokens(userName);
    }

    private Object info(String userName) {
        RegisterDto user = user(userName);
        return new CustomerVo(user.getUserName(), user.getMobile());
    }

    private Object resetPassword(ResetPasswordDto resetPasswordDto) {
        findByMobile(resetPasswordDto.getMobile()).orElseThrow(() -> new IllegalArgumentException("unknown mobile"))
                .setPassword(resetPasswordDto.getPassword());
        return null;
    }

    private RegisterDto user(String userName) {
        RegisterDto user = users.get(userName);
        if (user == null) {
            throw new IllegalArgumentException("unknown user");
        }
        return user;
    }

    private Optional<RegisterDto> findByMobile(String mobile) {
        return users.values().stream().filter(u -> u.getMobile().equals(mobile)).findFirst();
    }

    private OAuthDto tokens(String userName) {
        OAuthDto tokens = new OAuthDto(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        refreshTokens.put(tokens.getRefreshToken(), userName);
        return tokens;
    }

    private <T> void route(HttpServer server, String path, Class<T> type, Function<T, Object> job) {
        server.createContext(path, exchange -> {
            int status = 200;
            byte[] body;
            try {
                T request = type == String.class
                        ? type.cast(URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^username=", ""), UTF_8))
                        : json.readValue(exchange.getRequestBody(), type);
                body = json.writeValueAsBytes(job.apply(request));
            } catch (IllegalArgumentException e) {
                status = 400;
                body = e.getMessage().getBytes(UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
