package balanceapi

import network.NetworkClient

/** The balance endpoint (getbalance); BalanceApiImpl sends through its client. */
interface BalanceApi

/** Holds the NetworkClient the balance requests are sent with (BalanceRepository.getBalance reads `client`). */
class BalanceApiImpl(val client: NetworkClient) : BalanceApi
